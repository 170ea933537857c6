/*
 * Fills the controller field of DeviceVerificationInfoBottomSheet. injectMembers takes one
 * controller from the provider and passes it to injectController, which assigns the field
 * directly. For that assignment to compile, the field must be visible to this class.
 */
package im.vector.app.features.settings.devices;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceVerificationInfoBottomSheet_MembersInjector implements MembersInjector<DeviceVerificationInfoBottomSheet> {
  private final Provider<DeviceVerificationInfoBottomSheetController> controllerProvider;

  public DeviceVerificationInfoBottomSheet_MembersInjector(
      Provider<DeviceVerificationInfoBottomSheetController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<DeviceVerificationInfoBottomSheet> create(
      Provider<DeviceVerificationInfoBottomSheetController> controllerProvider) {
    return new DeviceVerificationInfoBottomSheet_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(DeviceVerificationInfoBottomSheet instance) {
    // A new get is made on each injection, so two injected sheets share a controller only if the
    // provider returns the same one.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(DeviceVerificationInfoBottomSheet instance,
      DeviceVerificationInfoBottomSheetController controller) {
    instance.controller = controller;
  }
}
