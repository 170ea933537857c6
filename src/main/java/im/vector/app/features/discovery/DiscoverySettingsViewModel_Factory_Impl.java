/*
 * Adapts the assisted view model factory to the view model's own Factory interface, with create
 * passing the initial state straight to the delegate's get. The static create wraps one adapter in
 * an InstanceFactory, so the returned Provider hands back that same adapter every time.
 */
package im.vector.app.features.discovery;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DiscoverySettingsViewModel_Factory_Impl implements DiscoverySettingsViewModel.Factory {
  private final DiscoverySettingsViewModel_Factory delegateFactory;

  public DiscoverySettingsViewModel_Factory_Impl(DiscoverySettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoverySettingsViewModel create(DiscoverySettingsState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<DiscoverySettingsViewModel.Factory> create(
      DiscoverySettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoverySettingsViewModel_Factory_Impl(delegateFactory));
  }
}
