package im.vector.app.core.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Injects the fragments of home, room list, people and invites (P06); FragmentC implements it. */
public interface HomeFragmentInjectors {

  FragmentC fragmentC();

  /** The injectors of a fragment of the home, from the component of its activity (an @AndroidEntryPoint one). */
  static HomeFragmentInjectors of(Fragment fragment) {
    return (HomeFragmentInjectors) new FragmentComponentManager(fragment).generatedComponent();
  }
}
