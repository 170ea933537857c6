/*
 * Declares the one method a component implements to inject a RoomUploadsFilesFragment.
 */
package im.vector.app.features.roomprofile.uploads.files;

public interface RoomUploadsFilesFragment_GeneratedInjector {
  void injectRoomUploadsFilesFragment(RoomUploadsFilesFragment roomUploadsFilesFragment);
}
