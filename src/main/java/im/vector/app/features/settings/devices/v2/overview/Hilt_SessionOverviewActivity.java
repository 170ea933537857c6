/*
 * Base class for SessionOverviewActivity that connects it to Hilt's activity component. The
 * constructor registers a listener, so injection runs as soon as the activity's Context becomes
 * available, which is before subclass code uses its injected fields. The component manager is
 * created lazily, only once, under a lock. The activity is then cast to SessionOverviewActivity
 * and injected through the component.
 */
package im.vector.app.features.settings.devices.v2.overview;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import platform.ActivityBase;

public abstract class Hilt_SessionOverviewActivity extends ActivityBase implements GeneratedComponentManagerHolder {
  /**
   * volatile is required for the double-checked locking in componentManagerLazy, so other threads
   * never see a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so repeated context-available callbacks inject the fields only once.
   */
  private boolean injected = false;

  public Hilt_SessionOverviewActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerLazy();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerLazy().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
    ) {
    // Wraps the default ViewModel factory so ViewModels requested from this activity can be
    // created through Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SessionOverviewActivity_GeneratedInjector) generatedComponent()).injectSessionOverviewActivity(UnsafeCasts.<SessionOverviewActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerLazy() {
    // The first check avoids taking the lock after the manager exists; the second check inside the
    // lock stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
