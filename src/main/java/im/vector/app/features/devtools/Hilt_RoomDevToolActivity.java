/*
 * Base activity that injects dependencies into RoomDevToolActivity once a context is available.
 * The constructor registers a context-available listener that calls inject(). inject() asks a
 * lazily built ActivityComponentManager for its component and injects the activity through
 * RoomDevToolActivity_GeneratedInjector. The injected flag lets that happen at most once per
 * instance. getDefaultViewModelProviderFactory wraps the parent's factory with Hilt's activity
 * factory.
 */
package im.vector.app.features.devtools;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import platform.ActivityBase;

public abstract class Hilt_RoomDevToolActivity extends ActivityBase implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManagerInternal sees a fully constructed
   * manager that another thread created under the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so any later inject() call, from the listener or elsewhere,
   * returns without injecting again.
   */
  private boolean injected = false;

  public Hilt_RoomDevToolActivity() {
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

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Public and not final, so a subclass can supply a different manager. componentManagerInternal
   * calls it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RoomDevToolActivity_GeneratedInjector) generatedComponent()).injectRoomDevToolActivity(UnsafeCasts.<RoomDevToolActivity>unsafeCast(this));
    }
  }

  // Lazily creates the component manager once, guarded by double-checked locking.
  public final ActivityComponentManager componentManagerInternal() {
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
