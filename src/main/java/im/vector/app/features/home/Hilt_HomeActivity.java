/*
 * Base class that sets up dependency injection for HomeActivity. The constructor registers a
 * listener so that injection happens once a context is attached. The component manager is created
 * lazily, at most once, through double-checked locking and serves generatedComponent. inject is
 * guarded by a flag so that repeated calls inject only once, and the default ViewModel factory is
 * wrapped so that view models can get their dependencies.
 */
package im.vector.app.features.home;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import im.vector.app.core.platform.VectorBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_HomeActivity<VB extends androidx.viewbinding.ViewBinding> extends VectorBaseActivity<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile is needed for the double-checked locking below: without it another thread could see a
   * non-null reference to a manager that is not fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector is called, so a second inject call does nothing even if the
   * first one is still running.
   */
  private boolean injected = false;

  public Hilt_HomeActivity() {
    super();
    _initHiltInternal();
  }

  // Injects dependencies as soon as a context is attached to the activity.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return ensureComponentManager().generatedComponent();
  }

  // Double-checked locking so the component manager is created only once.
  public final ActivityComponentManager ensureComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // createComponentManager is public, so a subclass can supply its own manager; it is
          // called at most once because of the lock and second null check.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return ensureComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The base factory is passed in so that the returned factory can wrap it for view models
    // created in this activity.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      HomeActivity_GeneratedInjector injector = ((HomeActivity_GeneratedInjector) generatedComponent());
      // The cast assumes the runtime object is a HomeActivity, the only type this injector method
      // accepts.
      HomeActivity homeActivity = (HomeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectHomeActivity(homeActivity);
    }
  }
}
