/*
 * Provides ProcessInfo, which has no dependencies. `create` returns one shared factory, while
 * `get` and `newInstance` build a new ProcessInfo on every call.
 */
package im.vector.app.features.rageshake;

import dagger.internal.Factory;

public final class ProcessInfo_Factory implements Factory<ProcessInfo> {
  @Override
  public ProcessInfo get() {
    return newInstance();
  }

  public static ProcessInfo_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ProcessInfo newInstance() {
    return new ProcessInfo();
  }

  /**
   * The holder class defers creating the shared factory until `create` first touches it, following
   * JVM class initialization rules.
   */
  public static final class InstanceHolder {
    private static final ProcessInfo_Factory INSTANCE = new ProcessInfo_Factory();

    private InstanceHolder() {
    }

    public static ProcessInfo_Factory getInstance() {
      return INSTANCE;
    }
  }
}
