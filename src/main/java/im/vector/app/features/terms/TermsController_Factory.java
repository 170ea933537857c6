package im.vector.app.features.terms;

import gp.d_2;

import javax.inject.Provider;

import error.ErrorFormatter;

/**
 * Each get() builds a new TermsController with whatever ErrorFormatter the provider returns at
 * that moment. The factory itself holds no controller.
 */
public final class TermsController_Factory implements d_2<TermsController> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  public TermsController_Factory(Provider<ErrorFormatter> errorFormatterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
  }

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
