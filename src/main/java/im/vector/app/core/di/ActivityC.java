/*
 * Activity-scoped component, built by ActivityRetainedC's builder from the retained component and
 * the activity. It copies the singleton component so lookups skip a level. Each per-feature
 * injector interface it implements reaches the singletons through activityC(). It also hands out
 * builders for fragment and view components that take this component as their parent, and supplies
 * the view model factory entry point.
 */
package im.vector.app.core.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One activity's component: it injects the activity (each part's activities through that part's
 * injectors interface) and builds the components of its fragments and views.
 */
public final class ActivityC implements ActivityComponent, GeneratedComponent,
    SdkActivityInjectors,
    CoreActivityInjectors,
    UiActivityInjectors,
    HomeActivityInjectors,
    TimelineActivityInjectors,
    SettingsActivityInjectors,
    CryptoActivityInjectors,
    OnboardingActivityInjectors,
    RoomsActivityInjectors,
    RoomProfileActivityInjectors,
    SpacesActivityInjectors,
    MediaActivityInjectors,
    LibsActivityInjectors,
    DevToolsActivityInjectors,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint {

  /**
   * Copied from the retained component, so the injectors reach singletons in one step.
   */
  public final SingletonC singletonC;

  public final ActivityRetainedC retainedC;

  public final Activity activity;

  ActivityC(ActivityRetainedC retainedC, Activity activity) {
    this.singletonC = retainedC.singletonC;
    this.retainedC = retainedC;
    this.activity = activity;
  }

  /**
   * The injector interfaces' default methods call this to reach the component and, through it, the
   * singletons.
   */
  @Override
  public ActivityC activityC() {
    return this;
  }

  /** The activity as the FragmentActivity that the activity-bound classes take. */
  public FragmentActivity fragmentActivity() {
    // Throws ClassCastException if the activity is not a FragmentActivity.
    return (FragmentActivity) activity;
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder, and every fragment component built from it has this
    // component as its parent.
    return new FragmentC.Builder(this);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewC.Builder(this);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // No androidx view model of the app is built by the graph: every one goes to the default factory.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        Collections.emptyMap(), new ViewModelC.Builder(singletonC));
  }

  /**
   * activity(...) must be called before build(). Without that call, build() passes a null
   * activity.
   */
  static final class Builder implements ActivityComponentBuilder {
    private final ActivityRetainedC retainedC;
    private Activity activity;

    Builder(ActivityRetainedC retainedC) {
      this.retainedC = retainedC;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityC(retainedC, activity);
    }
  }
}
