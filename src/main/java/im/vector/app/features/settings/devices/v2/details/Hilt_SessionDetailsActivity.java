/*
 * Base class that wires Hilt injection into SessionDetailsActivity. The constructor registers a
 * listener that calls inject() once a context is available. inject() casts the lazily built
 * component to the generated injector and injects this activity as SessionDetailsActivity. The
 * default view-model factory is wrapped with Hilt's activity factory, using the superclass factory
 * as the fallback.
 */
package im.vector.app.features.settings.devices.v2.details;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import platform.ActivityBase;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_SessionDetailsActivity extends ActivityBase implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SessionDetailsActivity() {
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
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile read lets later calls skip the lock, and the second
    // check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag limits injection to once per instance, even if inject() is called repeatedly.
    if (!injected) {
      injected = true;
      ((SessionDetailsActivity_GeneratedInjector) ((Object) generatedComponent())).injectSessionDetailsActivity((SessionDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
