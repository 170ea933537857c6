/*
 * Fills two fields of a VectorSettingsDevicesFragment after the fragment has been constructed,
 * taking a DevicesController and VectorPreferences from providers. injectMembers calls the two
 * static injectors in turn. Each injector writes one field directly, so those fields must stay
 * visible to this package.
 */
package im.vector.app.features.settings.devices;

import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VectorSettingsDevicesFragment_MembersInjector implements MembersInjector<VectorSettingsDevicesFragment> {
  private final Provider<DevicesController> devicesControllerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public VectorSettingsDevicesFragment_MembersInjector(
      Provider<DevicesController> devicesControllerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.devicesControllerProvider = devicesControllerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  public static MembersInjector<VectorSettingsDevicesFragment> create(
      Provider<DevicesController> devicesControllerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new VectorSettingsDevicesFragment_MembersInjector(devicesControllerProvider, vectorPreferencesProvider);
  }

  @Override
  public void injectMembers(VectorSettingsDevicesFragment instance) {
    // Both providers are asked on every injectMembers call, so injecting the same fragment a
    // second time replaces the earlier values.
    injectDevicesController(instance, devicesControllerProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
  }

  /**
   * Can be called on its own to set only the controller field, leaving vectorPreferences
   * untouched.
   */
  public static void injectDevicesController(VectorSettingsDevicesFragment instance,
      DevicesController devicesController) {
    instance.devicesController = devicesController;
  }

  public static void injectVectorPreferences(VectorSettingsDevicesFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }
}
