/*
 * Implements SessionOverviewViewModel.Factory by forwarding create(initialState) to
 * SessionOverviewViewModel_Factory.get. The static create wraps one adapter in an InstanceFactory,
 * so the graph always returns that same adapter.
 */
package im.vector.app.features.settings.devices.v2.overview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SessionOverviewViewModel_Factory_Impl implements SessionOverviewViewModel.Factory {
  private final SessionOverviewViewModel_Factory delegateFactory;

  public SessionOverviewViewModel_Factory_Impl(SessionOverviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SessionOverviewViewModel create(SessionOverviewViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<SessionOverviewViewModel.Factory> create(
      SessionOverviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionOverviewViewModel_Factory_Impl(delegateFactory));
  }
}
