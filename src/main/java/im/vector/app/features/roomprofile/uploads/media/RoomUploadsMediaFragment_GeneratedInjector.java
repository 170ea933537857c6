/*
 * Declares the method Hilt's fragment component uses to inject RoomUploadsMediaFragment.
 */
package im.vector.app.features.roomprofile.uploads.media;

public interface RoomUploadsMediaFragment_GeneratedInjector {
  void injectRoomUploadsMediaFragment(RoomUploadsMediaFragment roomUploadsMediaFragment);
}
