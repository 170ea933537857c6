/*
 * Fills the epoxyController field of a PushGatewaysFragment from a provider. injectMembers asks
 * the provider for a PushGateWayController on each call and hands it to the static
 * injectEpoxyController. That method writes the field directly, so the field cannot be private.
 * The static create wraps a provider in a new injector.
 */
package im.vector.app.features.settings.push;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushGatewaysFragment_MembersInjector implements MembersInjector<PushGatewaysFragment> {
  private final Provider<PushGateWayController> epoxyControllerProvider;

  public PushGatewaysFragment_MembersInjector(Provider<PushGateWayController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<PushGatewaysFragment> create(
      Provider<PushGateWayController> epoxyControllerProvider) {
    return new PushGatewaysFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(PushGatewaysFragment instance) {
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(PushGatewaysFragment instance,
      PushGateWayController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
