/*
 * create wraps the two providers in a factory; each get call draws one value from each provider
 * and passes them, with the given state, to newInstance, which calls the view model's constructor.
 */
package im.vector.app.features.settings.font;

import im.vector.app.features.configuration.VectorConfiguration;
import im.vector.app.features.settings.FontScalePreferences;

import javax.inject.Provider;

/**
 * Builds a FontScaleSettingViewModel from the initial state given at call time, taking the rest
 * from the providers at that moment.
 */
public final class FontScaleSettingViewModel_Factory {
  /**
   * Queried only in get, never when the factory is built.
   */
  private final Provider<VectorConfiguration> vectorConfigurationProvider;

  private final Provider<FontScalePreferences> fontScalePreferencesProvider;

  public FontScaleSettingViewModel_Factory(Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider) {
    this.vectorConfigurationProvider = vectorConfigurationProvider;
    this.fontScalePreferencesProvider = fontScalePreferencesProvider;
  }

  public FontScaleSettingViewModel get(FontScaleSettingViewState initialState) {
    // Providers are asked on every call, so whether two view models share a configuration or
    // preferences object depends on the providers' scope.
    return newInstance(initialState, vectorConfigurationProvider.get(), fontScalePreferencesProvider.get());
  }

  public static FontScaleSettingViewModel_Factory create(
      Provider<VectorConfiguration> vectorConfigurationProvider,
      Provider<FontScalePreferences> fontScalePreferencesProvider) {
    return new FontScaleSettingViewModel_Factory(vectorConfigurationProvider, fontScalePreferencesProvider);
  }

  /**
   * Builds the view model without providers, from values already in hand.
   */
  public static FontScaleSettingViewModel newInstance(FontScaleSettingViewState initialState,
      VectorConfiguration vectorConfiguration, FontScalePreferences fontScalePreferences) {
    return new FontScaleSettingViewModel(initialState, vectorConfiguration, fontScalePreferences);
  }
}
