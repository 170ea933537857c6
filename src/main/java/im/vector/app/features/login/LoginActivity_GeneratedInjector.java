/*
 * Lets the dependency injection component supply a LoginActivity's injected members.
 */
package im.vector.app.features.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
