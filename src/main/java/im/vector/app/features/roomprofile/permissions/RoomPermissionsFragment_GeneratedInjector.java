/*
 * Entry point that the fragment's onAttach casts its generated component to, for injection.
 */
package im.vector.app.features.roomprofile.permissions;

public interface RoomPermissionsFragment_GeneratedInjector {
  void injectRoomPermissionsFragment(RoomPermissionsFragment roomPermissionsFragment);
}
