/*
 * Declares one method that injects the fields of a VectorInviteView.
 */
package im.vector.app.features.invite;

public interface VectorInviteView_GeneratedInjector {
  void injectVectorInviteView(VectorInviteView vectorInviteView);
}
