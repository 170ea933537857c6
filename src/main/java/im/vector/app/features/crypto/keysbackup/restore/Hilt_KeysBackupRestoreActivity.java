/*
 * Base for KeysBackupRestoreActivity that injects it once a context becomes available, through a
 * listener registered in the constructor. The injected flag guards against a second injection. The
 * ActivityComponentManager is created lazily under double-checked locking, and its component is
 * cast to the generated injector that fills the activity. ViewModel creation is routed through
 * Hilt's activity factory.
 */
package im.vector.app.features.crypto.keysbackup.restore;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

import platform.ActivityBase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_KeysBackupRestoreActivity extends ActivityBase implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * A plain boolean without volatile or locking, so it only guards repeated inject() calls made on
   * one thread.
   */
  private boolean injected = false;

  public Hilt_KeysBackupRestoreActivity() {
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
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((KeysBackupRestoreActivity_GeneratedInjector) generatedComponent()).injectKeysBackupRestoreActivity(((KeysBackupRestoreActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * Passes the superclass default factory into Hilt's activity factory instead of replacing it, so
   * that default stays available for ViewModels Hilt does not build.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
