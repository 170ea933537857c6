/*
 * Implements InvitesViewModel.Factory by forwarding create(initialState) to
 * InvitesViewModel_Factory.get. The static create wraps one such adapter in an InstanceFactory, so
 * the returned provider keeps supplying that same instance.
 */
package im.vector.app.features.home.room.list.home.invites;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InvitesViewModel_Factory_Impl implements InvitesViewModel.Factory {
  private final InvitesViewModel_Factory delegateFactory;

  public InvitesViewModel_Factory_Impl(InvitesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InvitesViewModel create(InvitesViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<InvitesViewModel.Factory> create(InvitesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InvitesViewModel_Factory_Impl(delegateFactory));
  }
}
