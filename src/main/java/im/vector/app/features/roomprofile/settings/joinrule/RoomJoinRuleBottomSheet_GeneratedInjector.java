/*
 * Declares one method that injects the fields of a RoomJoinRuleBottomSheet.
 */
package im.vector.app.features.roomprofile.settings.joinrule;

public interface RoomJoinRuleBottomSheet_GeneratedInjector {
  void injectRoomJoinRuleBottomSheet(RoomJoinRuleBottomSheet roomJoinRuleBottomSheet);
}
