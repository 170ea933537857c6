/*
 * Declares a single method that takes a LocationSharingAndroidService instance for injection.
 */
package im.vector.app.features.location.live.tracking;

public interface LocationSharingAndroidService_GeneratedInjector {
  void injectLocationSharingAndroidService(LocationSharingAndroidService locationSharingAndroidService);
}
