/*
 * Lets the dependency injection component supply an SSORedirectRouterActivity's injected members.
 */
package im.vector.app.features.login;

public interface SSORedirectRouterActivity_GeneratedInjector {
  void injectSSORedirectRouterActivity(SSORedirectRouterActivity ssoRedirectRouterActivity);
}
