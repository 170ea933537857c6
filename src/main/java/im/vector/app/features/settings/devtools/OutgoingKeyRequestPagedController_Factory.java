/*
 * Makes OutgoingKeyRequestPagedController instances, which need no dependencies. create always
 * returns the one factory held by InstanceHolder, while get and newInstance build a new controller
 * on each call.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;

public final class OutgoingKeyRequestPagedController_Factory implements Factory<OutgoingKeyRequestPagedController> {
  @Override
  public OutgoingKeyRequestPagedController get() {
    return newInstance();
  }

  public static OutgoingKeyRequestPagedController_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OutgoingKeyRequestPagedController newInstance() {
    return new OutgoingKeyRequestPagedController();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field once, when InstanceHolder is first used, so the single
     * factory is created lazily without explicit locking.
     */
    private static final OutgoingKeyRequestPagedController_Factory INSTANCE = new OutgoingKeyRequestPagedController_Factory();

    private InstanceHolder() {}

    public static OutgoingKeyRequestPagedController_Factory getInstance() {
      return INSTANCE;
    }
  }
}
