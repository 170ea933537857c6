/*
 * Called from the sheet's onAttach, through its fragment component, to fill its injected members.
 */
package im.vector.app.features.crypto.recover;

public interface BootstrapBottomSheet_GeneratedInjector {
  void injectBootstrapBottomSheet(BootstrapBottomSheet f);
}
