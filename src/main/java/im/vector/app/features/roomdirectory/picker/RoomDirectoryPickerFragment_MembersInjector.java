/*
 * Fills the controller field of a RoomDirectoryPickerFragment that already exists, because the
 * fragment receives this dependency by field assignment rather than through its constructor.
 * injectMembers fetches a controller from the provider and stores it. Until that happens the field
 * is unset, so the fragment must be injected before it uses the controller.
 */
package im.vector.app.features.roomdirectory.picker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RoomDirectoryPickerFragment_MembersInjector implements MembersInjector<RoomDirectoryPickerFragment> {
  private final Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider;

  public RoomDirectoryPickerFragment_MembersInjector(
      Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider) {
    this.roomDirectoryPickerControllerProvider = roomDirectoryPickerControllerProvider;
  }

  public static MembersInjector<RoomDirectoryPickerFragment> create(
      Provider<RoomDirectoryPickerController> roomDirectoryPickerControllerProvider) {
    return new RoomDirectoryPickerFragment_MembersInjector(roomDirectoryPickerControllerProvider);
  }

  @Override
  public void injectMembers(RoomDirectoryPickerFragment instance) {
    injectRoomDirectoryPickerController(instance, roomDirectoryPickerControllerProvider.get());
  }

  public static void injectRoomDirectoryPickerController(RoomDirectoryPickerFragment instance,
      RoomDirectoryPickerController roomDirectoryPickerController) {
    instance.roomDirectoryPickerController = roomDirectoryPickerController;
  }
}
