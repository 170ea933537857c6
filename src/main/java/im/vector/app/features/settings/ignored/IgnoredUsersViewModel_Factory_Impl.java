/*
 * Exposes IgnoredUsersViewModel_Factory through IgnoredUsersViewModel.Factory, turning each
 * create(initialState) call into delegateFactory.get(initialState).
 */
package im.vector.app.features.settings.ignored;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class IgnoredUsersViewModel_Factory_Impl implements IgnoredUsersViewModel.Factory {
  private final IgnoredUsersViewModel_Factory delegateFactory;

  public IgnoredUsersViewModel_Factory_Impl(IgnoredUsersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IgnoredUsersViewModel create(IgnoredUsersViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<IgnoredUsersViewModel.Factory> create(
      IgnoredUsersViewModel_Factory delegateFactory) {
    // InstanceFactory returns this single Impl every time, so every injected Factory shares one
    // delegate.
    return InstanceFactory.create(new IgnoredUsersViewModel_Factory_Impl(delegateFactory));
  }
}
