/*
 * Supplies ReSignHelper objects to Dagger. get builds a new ReSignHelper on every call through
 * newInstance, while create always returns the one shared factory held by InstanceHolder, whose
 * static field is set when that nested class is first loaded.
 */
package im.vector.app.features.login;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link ReSignHelper}
 */
public final class ReSignHelper_Factory implements Factory<ReSignHelper> {
  @Override
  public ReSignHelper get() {
    return newInstance();
  }

  public static ReSignHelper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReSignHelper newInstance() {
    return new ReSignHelper();
  }

  public static final class InstanceHolder {
    private static final ReSignHelper_Factory INSTANCE = new ReSignHelper_Factory();

    private InstanceHolder() {
    }

    public static ReSignHelper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
