/*
 * Declares the method Hilt's fragment component uses to inject RoomUploadsFragment.
 */
package im.vector.app.features.roomprofile.uploads;

public interface RoomUploadsFragment_GeneratedInjector {
  void injectRoomUploadsFragment(RoomUploadsFragment roomUploadsFragment);
}
