/*
 * Lets the Hilt component set ReAuthActivity's injected fields.
 */
package im.vector.app.features.auth;

public interface ReAuthActivity_GeneratedInjector {
  void injectReAuthActivity(ReAuthActivity reAuthActivity);
}
