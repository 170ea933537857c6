/*
 * An interface with one method, taking the InvitesActivity to inject into.
 */
package im.vector.app.features.home.room.list.home.invites;

public interface InvitesActivity_GeneratedInjector {
  void injectInvitesActivity(InvitesActivity invitesActivity);
}
