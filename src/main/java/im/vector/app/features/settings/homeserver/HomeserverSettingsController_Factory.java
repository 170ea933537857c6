/*
 * Supplies HomeserverSettingsController objects from three Providers: string resources, error
 * formatting and VectorPreferences. get() resolves each Provider on every call and passes the
 * three values to newInstance in constructor order. create builds the factory from the Providers
 * without resolving any of them, so nothing is fetched until get() runs.
 */
package im.vector.app.features.settings.homeserver;

import dagger.internal.Factory;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import resources.StringProvider;

import error.ErrorFormatter;

public final class HomeserverSettingsController_Factory implements Factory<HomeserverSettingsController> {
  /**
   * Holds a Provider of StringProvider despite the name; get() unwraps it.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public HomeserverSettingsController_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public HomeserverSettingsController get() {
    // The arguments must follow newInstance's parameter order, and because the three types differ
    // a mismatch fails to compile.
    return newInstance(stringProvider.get(), errorFormatterProvider.get(), vectorPreferencesProvider.get());
  }

  public static HomeserverSettingsController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    // No Provider.get() happens here, so the dependencies are resolved lazily on each get().
    return new HomeserverSettingsController_Factory(stringProvider, errorFormatterProvider, vectorPreferencesProvider);
  }

  public static HomeserverSettingsController newInstance(StringProvider stringProvider,
      ErrorFormatter errorFormatter, VectorPreferences vectorPreferences) {
    return new HomeserverSettingsController(stringProvider, errorFormatter, vectorPreferences);
  }
}
