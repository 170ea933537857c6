/*
 * Declares one method that takes a ShowUserCodeFragment to fill its injected members.
 */
package im.vector.app.features.usercode;

public interface ShowUserCodeFragment_GeneratedInjector {
  void injectShowUserCodeFragment(ShowUserCodeFragment showUserCodeFragment);
}
