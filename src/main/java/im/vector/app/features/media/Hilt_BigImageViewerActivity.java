/*
 * Base class for BigImageViewerActivity that hooks dependency injection into its lifecycle. The
 * constructor registers a context-available listener, so inject runs when the activity receives
 * its Context during onCreate. inject casts the component from the lazily built
 * ActivityComponentManager to BigImageViewerActivity_GeneratedInjector and passes this activity to
 * it. The injected flag ensures that happens once. The default view model factory is also wrapped
 * so that view models requested here can be supplied by the DI container.
 */
package im.vector.app.features.media;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import im.vector.app.core.platform.VectorBaseActivity;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_BigImageViewerActivity<VB extends ViewBinding> extends VectorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in componentManager_2 sees a fully constructed manager
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object, so the lazy creation never synchronizes on the activity itself.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BigImageViewerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BigImageViewerActivity.this.inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  /**
   * Public and non-final, so a subclass may supply a different manager; componentManager_2 calls
   * it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  // Lazily creates the component manager once, using double-checked locking.
  public final ActivityComponentManager componentManager_2() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any repeated or re-entrant call returns
      // immediately.
      injected = true;
      ((BigImageViewerActivity_GeneratedInjector) generatedComponent()).injectBigImageViewerActivity(UnsafeCasts.<BigImageViewerActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory rather than replacing it, so view models the container does not
    // provide still fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
