/*
 * Assembles a TestPushFromPushGateway from a StringProvider, an ErrorFormatter, a PushersManager
 * and an ActiveSessionHolder. The factory holds one provider per dependency. get draws a value
 * from each, in that order, and passes the four to newInstance, the only place the constructor is
 * called. create mirrors the public constructor for static use.
 */
package im.vector.app.features.settings.troubleshoot;

import dagger.internal.Factory;

import pushers.PushersManager;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

import resources.StringProvider;

import error.ErrorFormatter;

public final class TestPushFromPushGateway_Factory implements Factory<TestPushFromPushGateway> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public TestPushFromPushGateway_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public TestPushFromPushGateway get() {
    // A fresh object is returned on every call; the providers themselves decide whether the
    // dependencies inside are shared or new.
    return newInstance(stringProvider.get(), errorFormatterProvider.get(), pushersManagerProvider.get(), activeSessionHolderProvider.get());
  }

  public static TestPushFromPushGateway_Factory create(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new TestPushFromPushGateway_Factory(stringProvider, errorFormatterProvider, pushersManagerProvider, activeSessionHolderProvider);
  }

  /**
   * Callers holding ready-made values can use this directly and skip the providers; argument order
   * follows the constructor.
   */
  public static TestPushFromPushGateway newInstance(StringProvider stringProvider,
      ErrorFormatter errorFormatter, PushersManager pushersManager,
      ActiveSessionHolder activeSessionHolder) {
    return new TestPushFromPushGateway(stringProvider, errorFormatter, pushersManager, activeSessionHolder);
  }
}
