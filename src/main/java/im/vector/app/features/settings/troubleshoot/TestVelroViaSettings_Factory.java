/*
 * Holds providers for an ActiveSessionHolder and a StringProvider and turns them into
 * TestVelroViaSettings objects through newInstance, the single place the constructor runs. create
 * offers the same setup as the public constructor.
 */
package im.vector.app.features.settings.troubleshoot;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Produces a new TestVelroViaSettings per get from the active session holder and strings.
 */
public final class TestVelroViaSettings_Factory implements Factory<TestVelroViaSettings> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<StringProvider> stringProvider;

  public TestVelroViaSettings_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<StringProvider> stringProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TestVelroViaSettings get() {
    // Both providers are consulted on every call, the session holder first, so each object gets
    // whatever values they return at that moment; a provider that throws stops the object from
    // being built.
    return newInstance(activeSessionHolderProvider.get(), stringProvider.get());
  }

  public static TestVelroViaSettings_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<StringProvider> stringProvider) {
    return new TestVelroViaSettings_Factory(activeSessionHolderProvider, stringProvider);
  }

  /**
   * Usable directly by callers that already hold both values, bypassing the providers; parameter
   * order matches the constructor.
   */
  public static TestVelroViaSettings newInstance(ActiveSessionHolder activeSessionHolder,
      StringProvider stringProvider) {
    return new TestVelroViaSettings(activeSessionHolder, stringProvider);
  }
}
