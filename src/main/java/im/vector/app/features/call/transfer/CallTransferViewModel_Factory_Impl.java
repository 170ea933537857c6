/*
 * Adapts CallTransferViewModel_Factory to the CallTransferViewModel.Factory interface, so code can
 * build a view model from a CallTransferViewState. Each create call forwards the state to the
 * delegate's get.
 */
package im.vector.app.features.call.transfer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CallTransferViewModel_Factory_Impl implements CallTransferViewModel.Factory {
  private final CallTransferViewModel_Factory delegateFactory;

  public CallTransferViewModel_Factory_Impl(CallTransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CallTransferViewModel create(CallTransferViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<CallTransferViewModel.Factory> create(CallTransferViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same Impl object on every get, so all users share one factory.
    return InstanceFactory.create(new CallTransferViewModel_Factory_Impl(delegateFactory));
  }
}
