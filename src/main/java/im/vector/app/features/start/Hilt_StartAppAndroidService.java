/*
 * Gives this service its Hilt dependency component and fills its fields when the service is
 * created. onCreate calls inject before super.onCreate; inject asks generatedComponent for the
 * component, which lazyComponentManager builds on first use. The injected flag turns any later
 * inject call into a no-op.
 */
package im.vector.app.features.start;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import service.BaseService;

public abstract class Hilt_StartAppAndroidService extends BaseService implements GeneratedComponentManagerHolder {
  // Generated Component holder.
  private volatile ServiceComponentManager componentManager;

  // Used to synchronize singleton instantiation across multiple threads.
  private final Object componentManagerLock = new Object();

  // True if we have injected the service.
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Double-checked locking. The volatile field lets the unlocked first check see a fully built
   * manager. The second check, made under componentManagerLock, stops two racing threads from each
   * calling createComponentManager.
   */
  public final ServiceComponentManager lazyComponentManager() {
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
    return lazyComponentManager();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the injected fields are already set when
    // BaseService's onCreate body runs.
    inject();
    super.onCreate();
  }

  public void inject() {
    // The flag is set before the injector call, so a second call, including one made during
    // injection, returns without injecting again.
    if (!injected) {
      injected = true;
      ((StartAppAndroidService_GeneratedInjector) generatedComponent()).injectStartAppAndroidService((StartAppAndroidService) UnsafeCasts.unsafeCast(this));
    }
  }
}
