/*
 * Supplies VerificationChooseMethodController instances to Dagger. get() resolves the string and
 * colour providers, and newInstance builds the controller from them.
 */
package im.vector.app.features.crypto.verification.choose;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

public final class VerificationChooseMethodController_Factory implements Factory<VerificationChooseMethodController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  public VerificationChooseMethodController_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public VerificationChooseMethodController get() {
    // The lookups happen on each get() rather than in the constructor, so building this factory
    // does not require either dependency to be ready yet.
    return newInstance(stringProvider.get(), colorProvider.get());
  }

  public static VerificationChooseMethodController_Factory create(
      Provider<StringProvider> stringProvider, Provider<ColorProvider> colorProvider) {
    return new VerificationChooseMethodController_Factory(stringProvider, colorProvider);
  }

  public static VerificationChooseMethodController newInstance(StringProvider stringProvider,
      ColorProvider colorProvider) {
    // newInstance constructs a new controller on every call, and this class does no caching.
    return new VerificationChooseMethodController(stringProvider, colorProvider);
  }
}
