/*
 * Builds LoginErrorParser objects for Dagger by holding one Provider for each constructor
 * dependency. Each get() call asks both providers for a fresh value, an ErrorFormatter and then a
 * StringProvider, and passes them to newInstance, which calls the constructor directly. create is
 * the static way to wrap two providers in a new factory.
 */
package im.vector.app.features.onboarding.ftueauth;

import error.ErrorFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

public final class LoginErrorParser_Factory implements Factory<LoginErrorParser> {
  private final Provider<ErrorFormatter> errorFormatterProvider;
  private final Provider<StringProvider> stringProvider;

  public LoginErrorParser_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public LoginErrorParser get() {
    // The providers are read on every call rather than once, so whether two parsers share a
    // formatter or string source depends on how each provider is scoped.
    return newInstance(errorFormatterProvider.get(), stringProvider.get());
  }

  public static LoginErrorParser_Factory create(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider) {
    return new LoginErrorParser_Factory(errorFormatterProvider, stringProvider);
  }

  public static LoginErrorParser newInstance(ErrorFormatter errorFormatter,
      StringProvider stringProvider) {
    return new LoginErrorParser(errorFormatter, stringProvider);
  }
}
