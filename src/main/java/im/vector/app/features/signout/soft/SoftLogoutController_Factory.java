/*
 * Creates SoftLogoutController objects from a StringProvider and an ErrorFormatter. Each get()
 * asks both stored providers for a value and passes them to the constructor through newInstance.
 */
package im.vector.app.features.signout.soft;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

import error.ErrorFormatter;

public final class SoftLogoutController_Factory implements Factory<SoftLogoutController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public SoftLogoutController_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  /**
   * Static counterpart of the constructor that keeps the same argument order.
   */
  public static SoftLogoutController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new SoftLogoutController_Factory(stringProvider, errorFormatterProvider);
  }

  public static SoftLogoutController newInstance(StringProvider stringProvider,
      ErrorFormatter errorFormatter) {
    return new SoftLogoutController(stringProvider, errorFormatter);
  }

  @Override
  public SoftLogoutController get() {
    // Values are fetched from the providers on each call, so their scoping decides whether
    // controllers share instances.
    return newInstance(stringProvider.get(), errorFormatterProvider.get());
  }
}
