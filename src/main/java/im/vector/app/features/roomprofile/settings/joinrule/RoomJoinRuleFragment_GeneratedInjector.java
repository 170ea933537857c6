/*
 * Declares the single injection method that RoomJoinRuleFragment's onAttach calls on its
 * component.
 */
package im.vector.app.features.roomprofile.settings.joinrule;

public interface RoomJoinRuleFragment_GeneratedInjector {
  void injectRoomJoinRuleFragment(RoomJoinRuleFragment roomJoinRuleFragment);
}
