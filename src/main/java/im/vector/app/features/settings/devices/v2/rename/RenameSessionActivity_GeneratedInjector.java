/*
 * Declares the single method through which a component injects a RenameSessionActivity.
 */
package im.vector.app.features.settings.devices.v2.rename;

public interface RenameSessionActivity_GeneratedInjector {
  void injectRenameSessionActivity(RenameSessionActivity renameSessionActivity);
}
