/*
 * Provides TermsController instances for injection. get builds a new controller from the
 * ErrorFormatter provider's current value on every call. newInstance lets the constructor be
 * called directly with a formatter already at hand.
 */
package im.vector.app.features.terms;

import dagger.internal.Factory;

import javax.inject.Provider;

import error.ErrorFormatter;

public final class TermsController_Factory implements Factory<TermsController> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  public TermsController_Factory(Provider<ErrorFormatter> errorFormatterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
  }

  /**
   * No instance is cached here, so each get returns a separate controller.
   */
  @Override
  public TermsController get() {
    return newInstance(errorFormatterProvider.get());
  }

  public static TermsController_Factory create(Provider<ErrorFormatter> errorFormatterProvider) {
    return new TermsController_Factory(errorFormatterProvider);
  }

  public static TermsController newInstance(ErrorFormatter errorFormatter) {
    return new TermsController(errorFormatter);
  }
}
