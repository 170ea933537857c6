/*
 * Declares the single injection method that RoomSettingsFragment's onAttach calls on its
 * component.
 */
package im.vector.app.features.roomprofile.settings;

public interface RoomSettingsFragment_GeneratedInjector {
  void injectRoomSettingsFragment(RoomSettingsFragment roomSettingsFragment);
}
