/*
 * Base activity that wires a CreatePollActivity into dependency injection. The constructor
 * registers a context-available listener that calls inject(). inject() fetches the activity's
 * component from a lazily built ActivityComponentManager, casts it to
 * CreatePollActivity_GeneratedInjector and injects the activity once. The activity also routes
 * default view model creation through HiltViewModelFactory.
 */
package im.vector.app.features.poll.create;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import platform.ActivityBase;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class Hilt_CreatePollActivity extends ActivityBase implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in getComponentManagerInternal() sees a fully constructed
   * manager written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before injecting, so later calls to inject() return at once.
   */
  private boolean injected = false;

  public Hilt_CreatePollActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers injection until the activity reports that its context is available, instead of
    // running it inside the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Lazily creates the component manager, guarded by double-checked locking. */
  public final ActivityComponentManager getComponentManagerInternal() {
    if (componentManager == null) {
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
      CreatePollActivity_GeneratedInjector _injector = (CreatePollActivity_GeneratedInjector) generatedComponent();
      // The cast assumes this object is a CreatePollActivity; UnsafeCasts performs it without a
      // compile-time type check.
      CreatePollActivity _unsafeCasted = (CreatePollActivity) UnsafeCasts.unsafeCast(this);
      _injector.injectCreatePollActivity(_unsafeCasted);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback HiltViewModelFactory uses for view models
    // it does not create itself.
    return HiltViewModelFactory.createInternal(this, super.getDefaultViewModelProviderFactory());
  }
}
