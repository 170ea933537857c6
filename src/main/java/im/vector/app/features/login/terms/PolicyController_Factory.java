/*
 * Supplies PolicyController objects to Dagger. get builds a new PolicyController on every call
 * through newInstance, while create always returns the single factory held by InstanceHolder,
 * created when that nested class is first loaded.
 */
package im.vector.app.features.login.terms;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link PolicyController}
 */
public final class PolicyController_Factory implements Factory<PolicyController> {
  @Override
  public PolicyController get() {
    return newInstance();
  }

  public static PolicyController_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PolicyController newInstance() {
    return new PolicyController();
  }

  public static final class InstanceHolder {
    private static final PolicyController_Factory INSTANCE = new PolicyController_Factory();

    private InstanceHolder() {
    }

    public static PolicyController_Factory getInstance() {
      return INSTANCE;
    }
  }
}
