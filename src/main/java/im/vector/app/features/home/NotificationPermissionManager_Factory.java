/*
 * Builds NotificationPermissionManager objects from an SdkInt and VectorPreferences. get()
 * resolves both providers and hands them to newInstance, which calls the constructor; create()
 * only stores the providers.
 */
package im.vector.app.features.home;

import dagger.internal.Factory;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import sdk.SdkInt;

public final class NotificationPermissionManager_Factory implements Factory<NotificationPermissionManager> {
  private final Provider<SdkInt> sdkIntProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public NotificationPermissionManager_Factory(Provider<SdkInt> sdkIntProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.sdkIntProvider = sdkIntProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public NotificationPermissionManager get() {
    // Providers are resolved in the constructor's argument order, SdkInt first. Each call resolves
    // both again and returns a new manager.
    return newInstance(sdkIntProvider.get(), vectorPreferencesProvider.get());
  }

  public static NotificationPermissionManager_Factory create(Provider<SdkInt> sdkIntProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new NotificationPermissionManager_Factory(sdkIntProvider, vectorPreferencesProvider);
  }

  public static NotificationPermissionManager newInstance(SdkInt sdkInt,
      VectorPreferences vectorPreferences) {
    return new NotificationPermissionManager(sdkInt, vectorPreferences);
  }
}
