/*
 * Creates LocalePickerViewModel instances. The initial state is passed in on each call, and the
 * configuration and locale objects are fetched from their providers on every get. create only
 * wraps the two providers. get builds through newInstance, which is the plain constructor call.
 */
package im.vector.app.features.settings.locale;

import im.vector.app.features.configuration.VectorConfiguration;
import im.vector.app.features.settings.VectorLocale;

import javax.inject.Provider;

/**
 * Builds a LocalePickerViewModel from the initial state given at call time, taking the rest from
 * the providers at that moment.
 */
public final class LocalePickerViewModel_Factory {
  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  private final Provider<VectorLocale> vectorLocaleProvider;

  public LocalePickerViewModel_Factory(Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    this.vectorConfigurationProvider = vectorConfigurationProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  public LocalePickerViewModel get(LocalePickerViewState initialState) {
    // The providers are asked again on every call; whether two view models share an instance
    // depends on the providers.
    return newInstance(initialState, vectorConfigurationProvider.get(), vectorLocaleProvider.get());
  }

  public static LocalePickerViewModel_Factory create(
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<VectorLocale> vectorLocaleProvider) {
    return new LocalePickerViewModel_Factory(vectorConfigurationProvider, vectorLocaleProvider);
  }

  public static LocalePickerViewModel newInstance(LocalePickerViewState initialState,
      VectorConfiguration vectorConfiguration, VectorLocale vectorLocale) {
    return new LocalePickerViewModel(initialState, vectorConfiguration, vectorLocale);
  }
}
