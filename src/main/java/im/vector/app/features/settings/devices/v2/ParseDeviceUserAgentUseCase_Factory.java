/*
 * Supplies ParseDeviceUserAgentUseCase, which takes no dependencies, so one shared factory is
 * enough. create returns that factory from a holder class, while get still builds a new use case
 * on every call.
 */
package im.vector.app.features.settings.devices.v2;

import dagger.internal.Factory;

public final class ParseDeviceUserAgentUseCase_Factory implements Factory<ParseDeviceUserAgentUseCase> {
  @Override
  public ParseDeviceUserAgentUseCase get() {
    return newInstance();
  }

  public static ParseDeviceUserAgentUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ParseDeviceUserAgentUseCase newInstance() {
    return new ParseDeviceUserAgentUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used. The JVM runs that class initialization once and
     * thread-safely.
     */
    private static final ParseDeviceUserAgentUseCase_Factory INSTANCE = new ParseDeviceUserAgentUseCase_Factory();

    private InstanceHolder() {}

    public static ParseDeviceUserAgentUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
