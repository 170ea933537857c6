/*
 * Base activity that sets up Hilt injection for LocationSharingActivity, generic over the
 * view-binding type VB used by VectorBaseActivity. A listener registered in the constructor calls
 * inject once a Context is attached. inject looks up the component through a lazily created,
 * lock-protected ActivityComponentManager and passes this activity to
 * LocationSharingActivity_GeneratedInjector. getDefaultViewModelProviderFactory returns a Hilt
 * wrapper around the inherited factory.
 */
package im.vector.app.features.location;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import im.vector.app.core.platform.VectorBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LocationSharingActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity<VB> implements
        GeneratedComponentManagerHolder {
  /**
   * Read outside the lock on the fast path, so it must be volatile for the lazy initialization to
   * publish the manager correctly.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injecting, so any call to inject after the first one does nothing.
   */
  private boolean injected = false;

  public Hilt_LocationSharingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Running in the context-available callback places injection after attachment to a Context and
    // before onCreate.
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

  /**
   * Public and non-final, so a subclass could supply a different manager; activityComponentManager
   * calls it at most once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: the common case skips the lock, and the inner check keeps creation
      // to a single manager.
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
      ((LocationSharingActivity_GeneratedInjector) generatedComponent()).injectLocationSharingActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
