/*
 * Supplies VerificationEmojiCodeController instances from three Providers. get resolves a
 * StringProvider, a ColorProvider and an ErrorFormatter, then forwards them to newInstance, which
 * calls the controller constructor in that order. create only wraps the providers, so lookups
 * happen per get call and each call yields a separate controller.
 */
package im.vector.app.features.crypto.verification.emoji;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

import error.ErrorFormatter;

public final class VerificationEmojiCodeController_Factory implements Factory<VerificationEmojiCodeController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public VerificationEmojiCodeController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public VerificationEmojiCodeController get() {
    // The provider calls run left to right. An exception from one means the values resolved before
    // it are never used.
    return newInstance(stringProvider.get(), colorProvider.get(), errorFormatterProvider.get());
  }

  public static VerificationEmojiCodeController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    return new VerificationEmojiCodeController_Factory(stringProvider, colorProvider, errorFormatterProvider);
  }

  public static VerificationEmojiCodeController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, ErrorFormatter errorFormatter) {
    return new VerificationEmojiCodeController(stringProvider, colorProvider, errorFormatter);
  }
}
