/*
 * Declares one method that injects the fields of an InviteUsersToRoomActivity.
 */
package im.vector.app.features.invite;

public interface InviteUsersToRoomActivity_GeneratedInjector {
  void injectInviteUsersToRoomActivity(InviteUsersToRoomActivity inviteUsersToRoomActivity);
}
