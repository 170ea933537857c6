/*
 * Declares the single method through which a component injects a RenameSessionFragment.
 */
package im.vector.app.features.settings.devices.v2.rename;

public interface RenameSessionFragment_GeneratedInjector {
  void injectRenameSessionFragment(RenameSessionFragment renameSessionFragment);
}
