/*
 * Builds the application's singleton component on first use through ApplicationComponentManager,
 * whose supplier wraps this application in a new SingletonC. The subclass's fields are injected
 * once, at the start of onCreate.
 */
package im.vector.app;

import android.app.Application;

import app.di.VectorAppInjector;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import im.vector.app.core.di.SingletonC;

/**
 * The base Hilt would generate for the application: it holds the application's object graph
 * (SingletonC) and injects the application's fields before its onCreate runs.
 */
public abstract class Hilt_VectorApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so the fields are set at most once, even if it is called again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new SingletonC(Hilt_VectorApplication.this);
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so VectorApplication.onCreate already finds its
    // lateinit fields set once its own super call returns.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting. The cast needs the component to be a VectorAppInjector
      // and this object a VectorApplication, or it throws ClassCastException.
      injected = true;
      ((VectorAppInjector) generatedComponent()).inject((VectorApplication) this);
    }
  }
}
