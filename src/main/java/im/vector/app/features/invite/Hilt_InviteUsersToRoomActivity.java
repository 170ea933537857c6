/*
 * Base activity that sets up Hilt injection for InviteUsersToRoomActivity. The constructor
 * registers a callback, so injection runs once a Context is attached rather than during
 * construction. Injection, generatedComponent and componentManager all go through one
 * ActivityComponentManager, which is built lazily under a lock. The default ViewModel factory is
 * wrapped so that Hilt can supply view models to this activity.
 */
package im.vector.app.features.invite;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import platform.ActivityBase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_InviteUsersToRoomActivity extends ActivityBase implements
        GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked initialization in activityComponentManager hands other threads
   * a fully constructed manager, never a half-built one.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second context-available callback or a direct inject call
   * returns without injecting again.
   */
  private boolean injected = false;

  public Hilt_InviteUsersToRoomActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The androidx context-aware callback fires before onCreate, so injected fields are ready by
    // the time the subclass's lifecycle code uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((InviteUsersToRoomActivity_GeneratedInjector) generatedComponent()).injectInviteUsersToRoomActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
