/*
 * Declares one method that injects the fields of a LocationSharingActivity.
 */
package im.vector.app.features.location;

public interface LocationSharingActivity_GeneratedInjector {
  void injectLocationSharingActivity(LocationSharingActivity locationSharingActivity);
}
