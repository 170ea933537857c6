/*
 * Implements HomeserverSettingsViewModel.Factory by turning each create(initialState) into
 * delegateFactory.get(initialState), so the view model's own Factory type can be injected.
 */
package im.vector.app.features.settings.homeserver;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HomeserverSettingsViewModel_Factory_Impl implements HomeserverSettingsViewModel.Factory {
  private final HomeserverSettingsViewModel_Factory delegateFactory;

  public HomeserverSettingsViewModel_Factory_Impl(HomeserverSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeserverSettingsViewModel create(HomeServerSettingsViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<HomeserverSettingsViewModel.Factory> create(
      HomeserverSettingsViewModel_Factory delegateFactory) {
    // Wrapped in InstanceFactory so that every request receives this one Impl object.
    return InstanceFactory.create(new HomeserverSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
