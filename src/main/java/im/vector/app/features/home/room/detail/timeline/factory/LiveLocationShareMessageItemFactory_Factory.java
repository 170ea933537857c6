/*
 * Builds LiveLocationShareMessageItemFactory objects from seven providers: session, dimension
 * conversion, timeline media size, avatar size, map URLs, location pins and date formatting. The
 * constructor and create only store the providers. get() queries each provider once, in parameter
 * order, and passes the seven values to newInstance, the sole caller of the
 * LiveLocationShareMessageItemFactory constructor.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import im.vector.app.features.location.UrlMapProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

import utils.DimensionConverter;

public final class LiveLocationShareMessageItemFactory_Factory implements Factory<LiveLocationShareMessageItemFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  /**
   * Map URL source from the location feature. Like every field here it is a Provider, so no
   * UrlMapProvider is obtained until get() runs.
   */
  private final Provider<UrlMapProvider> urlMapProvider;

  private final Provider<LocationPinProvider> locationPinProvider;

  private final Provider<VectorDateFormatter> vectorDateFormatterProvider;

  public LiveLocationShareMessageItemFactory_Factory(Provider<Session> sessionProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<UrlMapProvider> urlMapProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<VectorDateFormatter> vectorDateFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.timelineMediaSizeProvider = timelineMediaSizeProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.urlMapProvider = urlMapProvider;
    this.locationPinProvider = locationPinProvider;
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
  }

  @Override
  public LiveLocationShareMessageItemFactory get() {
    // Because arguments are evaluated left to right, the session provider is queried first and the
    // date formatter last. Each call builds a new LiveLocationShareMessageItemFactory.
    return newInstance(sessionProvider.get(), dimensionConverterProvider.get(), timelineMediaSizeProvider.get(), avatarSizeProvider.get(), urlMapProvider.get(), locationPinProvider.get(), vectorDateFormatterProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor, so wiring code can use either.
   * A null provider is stored as given and only fails when get() calls it.
   */
  public static LiveLocationShareMessageItemFactory_Factory create(
      Provider<Session> sessionProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<UrlMapProvider> urlMapProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<VectorDateFormatter> vectorDateFormatterProvider) {
    return new LiveLocationShareMessageItemFactory_Factory(sessionProvider, dimensionConverterProvider, timelineMediaSizeProvider, avatarSizeProvider, urlMapProvider, locationPinProvider, vectorDateFormatterProvider);
  }

  public static LiveLocationShareMessageItemFactory newInstance(Session session,
      DimensionConverter dimensionConverter,
      TimelineMediaSizeProvider timelineMediaSizeProvider, AvatarSizeProvider avatarSizeProvider,
      UrlMapProvider urlMapProvider, LocationPinProvider locationPinProvider,
      VectorDateFormatter vectorDateFormatter) {
    // Positional hand-off in the exact order the LiveLocationShareMessageItemFactory constructor
    // declares its parameters.
    return new LiveLocationShareMessageItemFactory(session, dimensionConverter, timelineMediaSizeProvider, avatarSizeProvider, urlMapProvider, locationPinProvider, vectorDateFormatter);
  }
}
