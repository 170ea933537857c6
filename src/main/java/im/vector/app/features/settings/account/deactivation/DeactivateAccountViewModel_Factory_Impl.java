/*
 * Adapts DeactivateAccountViewModel_Factory to the DeactivateAccountViewModel.Factory interface.
 * create(initialState) forwards straight to the delegate's get, and the static create wraps one
 * adapter in a Provider for injection.
 */
package im.vector.app.features.settings.account.deactivation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeactivateAccountViewModel_Factory_Impl implements DeactivateAccountViewModel.Factory {
  private final DeactivateAccountViewModel_Factory delegateFactory;

  public DeactivateAccountViewModel_Factory_Impl(DeactivateAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeactivateAccountViewModel create(DeactivateAccountViewState initialState) {
    // Only the delegate is kept here, so each call ends in a newly constructed view model.
    return delegateFactory.get(initialState);
  }

  public static Provider<DeactivateAccountViewModel.Factory> create(
      DeactivateAccountViewModel_Factory delegateFactory) {
    // One Impl instance is built here and handed to InstanceFactory.create, and the result is what callers receive.
    return InstanceFactory.create(new DeactivateAccountViewModel_Factory_Impl(delegateFactory));
  }
}
