/*
 * Declares the method the dependency component uses to inject SoftLogoutActivity's fields.
 */
package im.vector.app.features.signout.soft;

public interface SoftLogoutActivity_GeneratedInjector {
  void injectSoftLogoutActivity(SoftLogoutActivity softLogoutActivity);
}
