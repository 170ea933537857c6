/*
 * Adapts PushGatewaysViewModel_Factory to the PushGatewaysViewModel.Factory interface. The
 * instance create forwards the initial state to the delegate's get. The static create wraps one
 * adapter in a Dagger InstanceFactory, so every get on that provider returns the same adapter.
 */
package im.vector.app.features.settings.push;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PushGatewaysViewModel_Factory_Impl implements PushGatewaysViewModel.Factory {
  private final PushGatewaysViewModel_Factory delegateFactory;

  public PushGatewaysViewModel_Factory_Impl(PushGatewaysViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PushGatewaysViewModel create(PushGatewayViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<PushGatewaysViewModel.Factory> create(
      PushGatewaysViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PushGatewaysViewModel_Factory_Impl(delegateFactory));
  }
}
