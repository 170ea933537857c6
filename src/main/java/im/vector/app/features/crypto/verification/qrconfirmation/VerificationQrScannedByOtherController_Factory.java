/*
 * Produces VerificationQrScannedByOtherController objects for Dagger from a StringProvider and a
 * ColorProvider, which are held as Provider handles from construction. Nothing is resolved until
 * get(), which queries both handles on each call and forwards the values to newInstance. The
 * static create() builds the factory itself.
 */
package im.vector.app.features.crypto.verification.qrconfirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

public final class VerificationQrScannedByOtherController_Factory implements Factory<VerificationQrScannedByOtherController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public VerificationQrScannedByOtherController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public VerificationQrScannedByOtherController get() {
    // Each get() asks both providers again rather than reusing earlier values, and the string
    // provider is read first.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static VerificationQrScannedByOtherController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    return new VerificationQrScannedByOtherController_Factory(stringProvider, colorProvider);
  }

  /**
   * Runs the constructor with values already in hand, skipping the Provider step entirely.
   */
  public static VerificationQrScannedByOtherController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new VerificationQrScannedByOtherController(stringProvider, colorProvider);
  }
}
