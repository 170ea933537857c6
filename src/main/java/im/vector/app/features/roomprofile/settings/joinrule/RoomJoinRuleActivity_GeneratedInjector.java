/*
 * Declares one method that injects the fields of a RoomJoinRuleActivity.
 */
package im.vector.app.features.roomprofile.settings.joinrule;

public interface RoomJoinRuleActivity_GeneratedInjector {
  void injectRoomJoinRuleActivity(RoomJoinRuleActivity roomJoinRuleActivity);
}
