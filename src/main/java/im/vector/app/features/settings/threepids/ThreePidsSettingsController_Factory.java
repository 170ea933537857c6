/*
 * Dagger factory for ThreePidsSettingsController. It holds providers for a StringProvider, a
 * ColorProvider and an ErrorFormatter, and get() reads one value from each and passes them to
 * newInstance, which calls the constructor. create builds the factory from the three providers.
 * newInstance can also be called directly when the values are already at hand.
 */
package im.vector.app.features.settings.threepids;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

import error.ErrorFormatter;

import dagger.internal.Factory;

public final class ThreePidsSettingsController_Factory implements Factory<ThreePidsSettingsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public ThreePidsSettingsController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public ThreePidsSettingsController get() {
    // Each provider is read once per call, in constructor order: strings, colors, then the error
    // formatter. A new controller is built every time.
    return newInstance(stringProvider.get(), colorProvider.get(), errorFormatterProvider.get());
  }

  public static ThreePidsSettingsController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    return new ThreePidsSettingsController_Factory(stringProvider, colorProvider, errorFormatterProvider);
  }

  /**
   * Lets callers that already hold the three values skip the providers; the arguments must be
   * given in the same order as the constructor's parameters.
   */
  public static ThreePidsSettingsController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, ErrorFormatter errorFormatter) {
    return new ThreePidsSettingsController(stringProvider, colorProvider, errorFormatter);
  }
}
