/*
 * Dependency-free Dagger factory for CheckIfSectionApplicationIsVisibleUseCase. Every create()
 * hands back the same factory object, while each get() or newInstance() call constructs a separate
 * use case.
 */
package im.vector.app.features.settings.devices.v2.details;

import dagger.internal.Factory;

public final class CheckIfSectionApplicationIsVisibleUseCase_Factory implements Factory<CheckIfSectionApplicationIsVisibleUseCase> {
  @Override
  public CheckIfSectionApplicationIsVisibleUseCase get() {
    return newInstance();
  }

  public static CheckIfSectionApplicationIsVisibleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfSectionApplicationIsVisibleUseCase newInstance() {
    return new CheckIfSectionApplicationIsVisibleUseCase();
  }

  /**
   * Holding the instance in a nested class defers its creation until create() first reads
   * INSTANCE. JVM class initialisation guarantees that only one factory is made.
   */
  public static final class InstanceHolder {
    private static final CheckIfSectionApplicationIsVisibleUseCase_Factory INSTANCE = new CheckIfSectionApplicationIsVisibleUseCase_Factory();

    private InstanceHolder() {}
  }
}
