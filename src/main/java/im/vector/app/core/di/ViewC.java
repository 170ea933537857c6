/*
 * A view's Hilt component: it carries the singleton and activity components and the view, and the
 * default methods of its injector interfaces cast it back to reach singletonC. Two builders make
 * it, one from an activity component and one from a fragment component. The second keeps only the
 * fragment's activity, so both give the same kind of component.
 */
package im.vector.app.core.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/** One view's component: it injects the view through its part's injectors interface. */
public final class ViewC implements ViewComponent, ViewWithFragmentComponent, GeneratedComponent,
    CryptoViewInjectors,
    TimelineViewInjectors,
    HomeViewInjectors,
    MediaViewInjectors {

  public final SingletonC singletonC;

  public final ActivityC activityC;

  public final View view;

  ViewC(ActivityC activityC, View view) {
    // Copied from the activity so that the injector interfaces can read singletonC without going
    // through activityC.
    this.singletonC = activityC.singletonC;
    this.activityC = activityC;
    this.view = view;
  }

  static final class Builder implements ViewComponentBuilder {
    private final ActivityC activityC;
    private View view;

    Builder(ActivityC activityC) {
      this.activityC = activityC;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = view;
      return this;
    }

    @Override
    public ViewComponent build() {
      // view is null here unless view() was called first; the builder does not check it.
      return new ViewC(activityC, view);
    }
  }

  static final class WithFragmentBuilder implements ViewWithFragmentComponentBuilder {
    private final FragmentC fragmentC;
    private View view;

    WithFragmentBuilder(FragmentC fragmentC) {
      this.fragmentC = fragmentC;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = view;
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      // The fragment component is dropped; only its activityC goes into the view component.
      return new ViewC(fragmentC.activityC, view);
    }
  }
}
