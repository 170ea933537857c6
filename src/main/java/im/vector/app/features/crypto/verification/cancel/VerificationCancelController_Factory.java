/*
 * Supplies VerificationCancelController instances to Dagger by resolving a StringProvider and a
 * ColorProvider on each get() and passing them to newInstance in constructor order.
 */
package im.vector.app.features.crypto.verification.cancel;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

public final class VerificationCancelController_Factory implements Factory<VerificationCancelController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public VerificationCancelController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public VerificationCancelController get() {
    // Both providers are resolved per call, and newInstance always constructs a new controller, so
    // each get() returns a distinct controller built from whatever the bindings yield at that
    // moment.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static VerificationCancelController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    return new VerificationCancelController_Factory(stringProvider, colorProvider);
  }

  public static VerificationCancelController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    return new VerificationCancelController(stringProvider, colorProvider);
  }
}
