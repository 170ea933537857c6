/*
 * Supplies Dagger with JitsiJWTFactory objects, with each get call building a fresh one through a
 * single shared factory.
 */
package im.vector.app.features.call.conference.jwt;

import dagger.internal.Factory;

public final class JitsiJWTFactory_Factory implements Factory<JitsiJWTFactory> {
  @Override
  public JitsiJWTFactory get() {
    return newInstance();
  }

  public static JitsiJWTFactory_Factory create() {
    return InstanceHolder.instance();
  }

  public static JitsiJWTFactory newInstance() {
    return new JitsiJWTFactory();
  }

  /**
   * This class is loaded only when instance() first runs, so the JVM creates INSTANCE exactly once
   * without any explicit locking.
   */
  public static final class InstanceHolder {
    private static final JitsiJWTFactory_Factory INSTANCE = new JitsiJWTFactory_Factory();

    private InstanceHolder() {
    }

    public static JitsiJWTFactory_Factory instance() {
      return INSTANCE;
    }
  }
}
