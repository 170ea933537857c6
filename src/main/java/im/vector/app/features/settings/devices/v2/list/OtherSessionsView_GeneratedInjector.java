/*
 * Declares how a component injects the fields of an OtherSessionsView.
 */
package im.vector.app.features.settings.devices.v2.list;

public interface OtherSessionsView_GeneratedInjector {
  void injectOtherSessionsView(OtherSessionsView otherSessionsView);
}
