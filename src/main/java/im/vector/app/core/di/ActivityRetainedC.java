/*
 * Sits between the singleton and activity components. One instance outlives an activity's
 * configuration changes and keeps the SavedStateHandleHolder it was built with. Each new ActivityC
 * receives a reference back to this component and the singleton component. The retained lifecycle
 * entry point returns its RetainedLifecycleImpl.
 */
package im.vector.app.core.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/** Lives as long as an activity across its configuration changes, and builds its activity components. */
public final class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

  public final SingletonC singletonC;

  public final SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Created together with the component, and the same object is returned on every call.
   */
  private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

  ActivityRetainedC(SingletonC singletonC, SavedStateHandleHolder savedStateHandleHolder) {
    this.singletonC = singletonC;
    this.savedStateHandleHolder = savedStateHandleHolder;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // A fresh builder on each call. After a configuration change, the new activity instance gets a
    // new ActivityC under this same retained component.
    return new ActivityC.Builder(this);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycle;
  }

  static final class Builder implements ActivityRetainedComponentBuilder {
    private final SingletonC singletonC;
    /**
     * Set by savedStateHandleHolder(...) before build(); if that call is skipped, the component
     * receives null.
     */
    private SavedStateHandleHolder holder;

    Builder(SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.holder = holder;
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedC(singletonC, holder);
    }
  }
}
