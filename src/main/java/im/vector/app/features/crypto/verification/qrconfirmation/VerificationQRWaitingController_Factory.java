/*
 * Supplies VerificationQRWaitingController objects to Dagger, built from a StringProvider and a
 * ColorProvider. The two Provider handles are kept from construction and not resolved until get(),
 * which asks both on each call and passes the results to newInstance, where the controller
 * constructor runs.
 */
package im.vector.app.features.crypto.verification.qrconfirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

public final class VerificationQRWaitingController_Factory implements Factory<VerificationQRWaitingController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public VerificationQRWaitingController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public VerificationQRWaitingController get() {
    // Java evaluates arguments left to right, so the string provider is queried before the color
    // provider on every call.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static VerificationQRWaitingController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    return new VerificationQRWaitingController_Factory(stringProvider, colorProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding both dependencies can build a
   * controller without any Provider.
   */
  public static VerificationQRWaitingController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new VerificationQRWaitingController(stringProvider, colorProvider);
  }
}
