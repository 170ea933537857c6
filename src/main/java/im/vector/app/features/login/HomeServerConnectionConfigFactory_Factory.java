/*
 * Factory for HomeServerConnectionConfigFactory, which needs no dependencies. create returns one
 * shared factory instance kept in a holder class, while get builds a new
 * HomeServerConnectionConfigFactory on each call.
 */
package im.vector.app.features.login;

import dagger.internal.Factory;

public final class HomeServerConnectionConfigFactory_Factory implements Factory<HomeServerConnectionConfigFactory> {
  @Override
  public HomeServerConnectionConfigFactory get() {
    return newInstance();
  }

  public static HomeServerConnectionConfigFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeServerConnectionConfigFactory newInstance() {
    return new HomeServerConnectionConfigFactory();
  }

  public static final class InstanceHolder {
    private static final HomeServerConnectionConfigFactory_Factory INSTANCE = new HomeServerConnectionConfigFactory_Factory();

    private InstanceHolder() {}
  }
}
