/*
 * Adapts SessionDetailsViewModel_Factory to the SessionDetailsViewModel.Factory interface by
 * forwarding each create call with its initial state. The static create wraps a new adapter in a
 * Provider for injection.
 */
package im.vector.app.features.settings.devices.v2.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SessionDetailsViewModel_Factory_Impl implements SessionDetailsViewModel.Factory {
  private final SessionDetailsViewModel_Factory delegateFactory;

  public SessionDetailsViewModel_Factory_Impl(SessionDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SessionDetailsViewModel create(SessionDetailsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<SessionDetailsViewModel.Factory> create(
      SessionDetailsViewModel_Factory delegateFactory) {
    // InstanceFactory returns a Provider that hands back this one adapter each time it is asked.
    return InstanceFactory.create(new SessionDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
