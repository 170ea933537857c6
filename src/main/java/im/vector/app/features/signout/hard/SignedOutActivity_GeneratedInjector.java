/*
 * Declares the method the dependency component uses to inject SignedOutActivity's fields.
 */
package im.vector.app.features.signout.hard;

public interface SignedOutActivity_GeneratedInjector {
  void injectSignedOutActivity(SignedOutActivity signedOutActivity);
}
