/*
 * Called from the fragment's onAttach, through its fragment component, to fill its injected
 * members.
 */
package im.vector.app.features.crypto.recover;

public interface BootstrapMigrateBackupFragment_GeneratedInjector {
  void injectBootstrapMigrateBackupFragment(BootstrapMigrateBackupFragment f);
}
