/*
 * Builds PushGateWayController instances for Dagger: each get() call pulls a StringProvider from
 * the held provider and passes it to the constructor, while the static create and newInstance
 * methods let callers wrap a provider or build a controller directly.
 */
package im.vector.app.features.settings.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

public final class PushGateWayController_Factory implements Factory<PushGateWayController> {
  private final Provider<StringProvider> stringProvider;

  public PushGateWayController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public PushGateWayController get() {
    return newInstance(stringProvider.get());
  }

  public static PushGateWayController_Factory create(Provider<StringProvider> stringProvider) {
    return new PushGateWayController_Factory(stringProvider);
  }

  public static PushGateWayController newInstance(StringProvider stringProvider) {
    return new PushGateWayController(stringProvider);
  }
}
