/*
 * Dagger factory for VelroViaController. get() reads a StringProvider from its provider and passes
 * it to newInstance, which calls the constructor.
 */
package im.vector.app.features.settings.push;

import javax.inject.Provider;

import resources.StringProvider;
import dagger.internal.Factory;

/**
 * Builds a VelroViaController from a provided StringProvider.
 */
public final class VelroViaController_Factory implements Factory<VelroViaController> {
  private final Provider<StringProvider> stringProvider;

  public VelroViaController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public VelroViaController get() {
    // A new controller is built on each call, and the string provider is fetched at this point,
    // not when the factory is created.
    return newInstance(stringProvider.get());
  }

  public static VelroViaController_Factory create(Provider<StringProvider> stringProvider) {
    return new VelroViaController_Factory(stringProvider);
  }

  public static VelroViaController newInstance(StringProvider stringProvider) {
    return new VelroViaController(stringProvider);
  }
}
