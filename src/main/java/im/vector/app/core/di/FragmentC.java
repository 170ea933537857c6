/*
 * Component for one fragment: its nested Builder takes the owning ActivityC and the fragment, and
 * build() produces a FragmentC holding both plus the activity's singleton graph. Its injection
 * methods come from the per-area injectors interfaces, which all reach dependencies through
 * fragmentC(). It also builds components for views inside the fragment and reuses the activity's
 * view-model factory factory.
 */
package im.vector.app.core.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** One fragment's component: it injects the fragment through its part's injectors interface. */
public final class FragmentC implements FragmentComponent, GeneratedComponent,
    SdkFragmentInjectors,
    CoreFragmentInjectors,
    UiFragmentInjectors,
    HomeFragmentInjectors,
    TimelineFragmentInjectors,
    SettingsFragmentInjectors,
    CryptoFragmentInjectors,
    OnboardingFragmentInjectors,
    RoomsFragmentInjectors,
    RoomProfileFragmentInjectors,
    SpacesFragmentInjectors,
    MediaFragmentInjectors,
    LibsFragmentInjectors,
    DevToolsFragmentInjectors,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.FragmentEntryPoint {

  /**
   * Copied from the activity in the constructor, so a fragment and its activity always share one
   * singleton graph.
   */
  public final SingletonC singletonC;

  public final ActivityC activityC;

  public final Fragment fragment;

  FragmentC(ActivityC activityC, Fragment fragment) {
    this.singletonC = activityC.singletonC;
    this.activityC = activityC;
    this.fragment = fragment;
  }

  @Override
  public FragmentC fragmentC() {
    return this;
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // Each call returns a new view builder tied to this fragment component, so views built from it
    // reach the same activity and graph.
    return new ViewC.WithFragmentBuilder(this);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Fragments add no view-model factories of their own; the activity component's factory factory
    // is returned as is.
    return activityC.getHiltInternalFactoryFactory();
  }

  /**
   * Filled by calling fragment(...) and then build(). build() passes whatever fragment was set,
   * which is null if fragment(...) was never called.
   */
  static final class Builder implements FragmentComponentBuilder {
    private final ActivityC activityC;
    private Fragment fragment;

    Builder(ActivityC activityC) {
      this.activityC = activityC;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      // Returning the builder lets fragment(...) and build() be chained in one expression.
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Each build() makes a new component, so a builder reused after a second fragment(...) call
      // yields separate components.
      return new FragmentC(activityC, fragment);
    }
  }
}
