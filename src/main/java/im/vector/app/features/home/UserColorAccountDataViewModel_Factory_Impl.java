/*
 * Adapts UserColorAccountDataViewModel_Factory to UserColorAccountDataViewModel.Factory.
 * create(AttachmentArgs) forwards the state to the delegate's get. The static create wraps a
 * single adapter in Dagger's InstanceFactory, so injection sites receive a Provider of that
 * adapter.
 */
package im.vector.app.features.home;

import attachments.AttachmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserColorAccountDataViewModel_Factory_Impl implements UserColorAccountDataViewModel.Factory {
  private final UserColorAccountDataViewModel_Factory delegateFactory;

  public UserColorAccountDataViewModel_Factory_Impl(
      UserColorAccountDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserColorAccountDataViewModel create(AttachmentArgs initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<UserColorAccountDataViewModel.Factory> create(
      UserColorAccountDataViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserColorAccountDataViewModel_Factory_Impl(delegateFactory));
  }
}
