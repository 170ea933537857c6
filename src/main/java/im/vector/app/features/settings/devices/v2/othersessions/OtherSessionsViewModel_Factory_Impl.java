/*
 * Exposes OtherSessionsViewModel_Factory through the OtherSessionsViewModel.Factory interface. It
 * turns an initial OtherSessionsViewState into a view model by forwarding the state to the
 * delegate.
 */
package im.vector.app.features.settings.devices.v2.othersessions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OtherSessionsViewModel_Factory_Impl implements OtherSessionsViewModel.Factory {
  private final OtherSessionsViewModel_Factory delegateFactory;

  public OtherSessionsViewModel_Factory_Impl(OtherSessionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OtherSessionsViewModel create(OtherSessionsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<OtherSessionsViewModel.Factory> create(
      OtherSessionsViewModel_Factory delegateFactory) {
    // The returned provider always hands back this one adapter instance.
    return InstanceFactory.create(new OtherSessionsViewModel_Factory_Impl(delegateFactory));
  }
}
