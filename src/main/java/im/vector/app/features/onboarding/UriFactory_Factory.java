/*
 * Supplies new UriFactory objects through a single shared factory instance, since UriFactory needs
 * no dependencies.
 */
package im.vector.app.features.onboarding;

import dagger.internal.Factory;

public final class UriFactory_Factory implements Factory<UriFactory> {
  @Override
  public UriFactory get() {
    return newInstance();
  }

  public static UriFactory_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UriFactory newInstance() {
    return new UriFactory();
  }

  public static final class InstanceHolder {
    /**
     * The instance lives in a nested class so it is built only when getInstance is first called,
     * and Java class initialization makes that step thread-safe.
     */
    private static final UriFactory_Factory INSTANCE = new UriFactory_Factory();

    private InstanceHolder() {}

    public static UriFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
