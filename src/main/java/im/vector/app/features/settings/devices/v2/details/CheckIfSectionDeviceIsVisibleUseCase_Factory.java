/*
 * Provides CheckIfSectionDeviceIsVisibleUseCase without needing any providers. create() returns a
 * shared singleton factory, and get() delegates to newInstance(), which builds a new use case on
 * every call.
 */
package im.vector.app.features.settings.devices.v2.details;

import dagger.internal.Factory;

public final class CheckIfSectionDeviceIsVisibleUseCase_Factory implements Factory<CheckIfSectionDeviceIsVisibleUseCase> {
  @Override
  public CheckIfSectionDeviceIsVisibleUseCase get() {
    return newInstance();
  }

  public static CheckIfSectionDeviceIsVisibleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfSectionDeviceIsVisibleUseCase newInstance() {
    return new CheckIfSectionDeviceIsVisibleUseCase();
  }

  /**
   * Lazy holder: the single factory is built when INSTANCE is first read. The JVM's class
   * initialisation rules make that happen exactly once.
   */
  public static final class InstanceHolder {
    private static final CheckIfSectionDeviceIsVisibleUseCase_Factory INSTANCE = new CheckIfSectionDeviceIsVisibleUseCase_Factory();

    private InstanceHolder() {}
  }
}
