/*
 * Sets the controller field of a RoomUploadsFilesFragment from a provider of
 * UploadsFileController. injectMembers asks the provider once per call and passes the result to
 * the static injectController. injectController can also be called directly to set the field
 * without a provider.
 */
package im.vector.app.features.roomprofile.uploads.files;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomUploadsFilesFragment_MembersInjector implements MembersInjector<RoomUploadsFilesFragment> {
  private final Provider<UploadsFileController> controllerProvider;

  public RoomUploadsFilesFragment_MembersInjector(
      Provider<UploadsFileController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<RoomUploadsFilesFragment> create(
      Provider<UploadsFileController> controllerProvider) {
    return new RoomUploadsFilesFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(RoomUploadsFilesFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(RoomUploadsFilesFragment instance,
      UploadsFileController controller) {
    instance.controller = controller;
  }
}
