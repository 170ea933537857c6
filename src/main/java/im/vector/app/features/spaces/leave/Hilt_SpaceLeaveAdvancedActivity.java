/*
 * Base class for SpaceLeaveAdvancedActivity that ties Hilt injection to the activity lifecycle.
 * The constructor registers a listener so that inject runs once a Context becomes available.
 * inject casts the activity component to SpaceLeaveAdvancedActivity_GeneratedInjector and uses it
 * to fill the subclass's fields. The ActivityComponentManager is created lazily on first use and
 * reused afterwards, and the default ViewModel factory is replaced by a Hilt factory that wraps
 * the superclass's one.
 */
package im.vector.app.features.spaces.leave;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import im.vector.app.core.platform.VectorBaseActivity;

public abstract class Hilt_SpaceLeaveAdvancedActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SpaceLeaveAdvancedActivity() {
    // The listener is registered in the constructor so that it exists before any context is
    // attached; injection then happens at that point rather than needing a later explicit call.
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

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * This method is public and non-final, so a subclass can return a different manager.
   * componentManagerInternal calls it at most once per activity.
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
    // The superclass factory is passed in so Hilt's factory can fall back to it for view models
    // that Hilt does not supply.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so any later inject call, including one
      // triggered during injection itself, returns without injecting a second time.
      injected = true;
      ((SpaceLeaveAdvancedActivity_GeneratedInjector) generatedComponent()).injectSpaceLeaveAdvancedActivity((SpaceLeaveAdvancedActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The first, unsynchronized check skips the lock once the manager exists. The volatile field
    // makes the assigned manager visible to other threads, and the second check inside the lock
    // stops two threads from each creating a manager.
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
