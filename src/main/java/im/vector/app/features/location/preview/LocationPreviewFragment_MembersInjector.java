/*
 * Sets the two injected fields of LocationPreviewFragment: the map URL provider and the location
 * pin provider. injectMembers resolves each provider once per call and writes the result through a
 * static setter that assigns the fragment field directly.
 */
package im.vector.app.features.location.preview;

import dagger.MembersInjector;

import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider;
import im.vector.app.features.location.UrlMapProvider;

import javax.inject.Provider;

public final class LocationPreviewFragment_MembersInjector implements MembersInjector<LocationPreviewFragment> {
  private final Provider<UrlMapProvider> urlMapProvider;

  private final Provider<LocationPinProvider> locationPinProvider;

  public LocationPreviewFragment_MembersInjector(Provider<UrlMapProvider> urlMapProvider,
      Provider<LocationPinProvider> locationPinProvider) {
    this.urlMapProvider = urlMapProvider;
    this.locationPinProvider = locationPinProvider;
  }

  public static MembersInjector<LocationPreviewFragment> create(
      Provider<UrlMapProvider> urlMapProvider, Provider<LocationPinProvider> locationPinProvider) {
    return new LocationPreviewFragment_MembersInjector(urlMapProvider, locationPinProvider);
  }

  @Override
  public void injectMembers(LocationPreviewFragment instance) {
    // The map URL provider is set before the pin provider, so a throwing URL provider leaves both
    // fields unset.
    injectUrlMapProvider(instance, urlMapProvider.get());
    injectLocationPinProvider(instance, locationPinProvider.get());
  }

  /**
   * Static, so a caller already holding a UrlMapProvider can set the field without a provider; the
   * direct assignment requires the field to be non-private.
   */
  public static void injectUrlMapProvider(LocationPreviewFragment instance,
      UrlMapProvider urlMapProvider) {
    instance.urlMapProvider = urlMapProvider;
  }

  public static void injectLocationPinProvider(LocationPreviewFragment instance,
      LocationPinProvider locationPinProvider) {
    instance.locationPinProvider = locationPinProvider;
  }
}
