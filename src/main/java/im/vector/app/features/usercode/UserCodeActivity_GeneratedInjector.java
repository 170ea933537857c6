/*
 * Declares one method that takes a UserCodeActivity to fill its injected members.
 */
package im.vector.app.features.usercode;

public interface UserCodeActivity_GeneratedInjector {
  void injectUserCodeActivity(UserCodeActivity userCodeActivity);
}
