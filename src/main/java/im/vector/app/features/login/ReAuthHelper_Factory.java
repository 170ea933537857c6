/*
 * Supplies ReAuthHelper objects to Dagger. get builds a new ReAuthHelper on every call through
 * newInstance, while create always returns the one shared factory held by InstanceHolder, whose
 * static field is set when that nested class is first loaded.
 */
package im.vector.app.features.login;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link ReAuthHelper}
 */
public final class ReAuthHelper_Factory implements Factory<ReAuthHelper> {
  @Override
  public ReAuthHelper get() {
    return newInstance();
  }

  public static ReAuthHelper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReAuthHelper newInstance() {
    return new ReAuthHelper();
  }

  public static final class InstanceHolder {
    private static final ReAuthHelper_Factory INSTANCE = new ReAuthHelper_Factory();

    private InstanceHolder() {
    }

    public static ReAuthHelper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
