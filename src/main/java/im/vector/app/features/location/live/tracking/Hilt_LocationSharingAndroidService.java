/*
 * Base class for LocationSharingAndroidService that connects Hilt field injection to the service
 * lifecycle. onCreate calls inject before the parent onCreate runs. inject asks the lazily built
 * ServiceComponentManager for its component, casts it to the service's injector interface and
 * fills the service's fields.
 */
package im.vector.app.features.location.live.tracking;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import service.BaseService;

public abstract class Hilt_LocationSharingAndroidService extends BaseService
    implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so every inject call after the first does nothing.
   */
  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LocationSharingAndroidService_GeneratedInjector) generatedComponent())
          .injectLocationSharingAndroidService(UnsafeCasts.<LocationSharingAndroidService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the fields are already set while the parent onCreate
    // runs.
    inject();
    super.onCreate();
  }

  // Lazily creates the component manager (double-checked locking).
  public final ServiceComponentManager getComponentManager() {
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
