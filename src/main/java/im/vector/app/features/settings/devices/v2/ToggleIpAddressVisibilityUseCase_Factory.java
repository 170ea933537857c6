/*
 * Creates ToggleIpAddressVisibilityUseCase instances for Dagger. create() wraps a
 * VectorPreferences provider, get() resolves it, and newInstance() builds the use case directly
 * from a preferences object that the caller already has.
 */
package im.vector.app.features.settings.devices.v2;

import dagger.internal.Factory;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

public final class ToggleIpAddressVisibilityUseCase_Factory implements Factory<ToggleIpAddressVisibilityUseCase> {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public ToggleIpAddressVisibilityUseCase_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public ToggleIpAddressVisibilityUseCase get() {
    // The provider is queried on every get(). Whether repeated use cases share one preferences
    // object therefore depends on how that provider is scoped.
    return newInstance(vectorPreferencesProvider.get());
  }

  public static ToggleIpAddressVisibilityUseCase_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new ToggleIpAddressVisibilityUseCase_Factory(vectorPreferencesProvider);
  }

  public static ToggleIpAddressVisibilityUseCase newInstance(VectorPreferences vectorPreferences) {
    return new ToggleIpAddressVisibilityUseCase(vectorPreferences);
  }
}
