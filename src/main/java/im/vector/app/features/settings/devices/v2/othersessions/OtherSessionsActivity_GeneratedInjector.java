/*
 * Declares how a component injects the fields of an OtherSessionsActivity.
 */
package im.vector.app.features.settings.devices.v2.othersessions;

public interface OtherSessionsActivity_GeneratedInjector {
  void injectOtherSessionsActivity(OtherSessionsActivity otherSessionsActivity);
}
