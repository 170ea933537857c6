/*
 * Adapts CrossSigningSettingsViewModel_Factory to the CrossSigningSettingsViewModel.Factory
 * interface. create(initialState) forwards to the delegate's get, which resolves the dependencies,
 * and the static create wraps one adapter via InstanceFactory for injection.
 */
package im.vector.app.features.settings.crosssigning;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CrossSigningSettingsViewModel_Factory_Impl implements CrossSigningSettingsViewModel.Factory {
  private final CrossSigningSettingsViewModel_Factory delegateFactory;

  public CrossSigningSettingsViewModel_Factory_Impl(
      CrossSigningSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CrossSigningSettingsViewModel create(CrossSigningSettingsViewState initialState) {
    // Every call reaches the delegate, so every call returns a newly constructed view model built
    // with freshly fetched dependencies.
    return delegateFactory.get(initialState);
  }

  public static Provider<CrossSigningSettingsViewModel.Factory> create(
      CrossSigningSettingsViewModel_Factory delegateFactory) {
    // The returned Provider is whatever InstanceFactory.create makes of one Impl instance.
    return InstanceFactory.create(new CrossSigningSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
