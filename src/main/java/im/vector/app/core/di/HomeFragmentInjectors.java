package im.vector.app.core.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import im.vector.app.features.home.room.list.home.layout.HomeLayoutSettingBottomDialogFragment;
import im.vector.app.features.home.room.list.home.layout.HomeLayoutSettingBottomDialogFragment_MembersInjector;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesFragment;
import im.vector.app.features.home.room.list.home.release.ReleaseNotesFragment_MembersInjector;

/**
 * Injects the fragments of home, room list, people and invites (P06); FragmentC implements it. The
 * fragments that Hilt would have given a Hilt_ base call the method for them in their onAttach.
 */
public interface HomeFragmentInjectors {

  FragmentC fragmentC();

  /** The injectors of a fragment of the home, from the component of its activity (an @AndroidEntryPoint one). */
  static HomeFragmentInjectors of(Fragment fragment) {
    return (HomeFragmentInjectors) new FragmentComponentManager(fragment).generatedComponent();
  }

  private HomeBindings home() {
    return fragmentC().singletonC.home;
  }

  default void injectHomeLayoutSettingBottomDialogFragment(HomeLayoutSettingBottomDialogFragment f) {
    HomeLayoutSettingBottomDialogFragment_MembersInjector.injectPreferencesStore(f, home().homeLayoutPreferencesStore.get());
  }

  default void injectReleaseNotesFragment(ReleaseNotesFragment f) {
    ReleaseNotesFragment_MembersInjector.injectCarouselController(f, home().releaseNotesCarouselController.get());
  }
}
