/*
 * Hands FilterDevicesUseCase instances to Dagger. The use case needs no dependencies, so one
 * shared factory serves every request, while get builds a new use case on each call.
 */
package im.vector.app.features.settings.devices.v2.filter;

import dagger.internal.Factory;

public final class FilterDevicesUseCase_Factory implements Factory<FilterDevicesUseCase> {
  @Override
  public FilterDevicesUseCase get() {
    return newInstance();
  }

  public static FilterDevicesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterDevicesUseCase newInstance() {
    return new FilterDevicesUseCase();
  }

  public static final class InstanceHolder {
    /**
     * The holder class delays building the shared factory until create first touches it, and JVM
     * class initialisation makes that creation happen only once.
     */
    private static final FilterDevicesUseCase_Factory INSTANCE = new FilterDevicesUseCase_Factory();

    private InstanceHolder() {}
  }
}
