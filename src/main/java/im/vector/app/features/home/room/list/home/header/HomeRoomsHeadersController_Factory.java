/*
 * Builds HomeRoomsHeadersController instances for dependency injection. The four Providers passed
 * at construction are kept, and each get() asks every provider for one value and hands all four to
 * the controller's constructor through newInstance. create is a static shorthand for the
 * constructor. newInstance lets a caller build a controller from values it already holds, without
 * going through any provider.
 */
package im.vector.app.features.home.room.list.home.header;

import android.content.res.Resources;

import dagger.internal.Factory;

import im.vector.app.features.analytics.AnalyticsTracker;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import resources.StringProvider;

public final class HomeRoomsHeadersController_Factory implements Factory<HomeRoomsHeadersController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public HomeRoomsHeadersController_Factory(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.stringProvider = stringProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public HomeRoomsHeadersController get() {
    // Every call queries all four providers again, in constructor-argument order, and returns a
    // new controller. Whether two controllers share a StringProvider, AvatarRenderer, Resources or
    // AnalyticsTracker therefore depends only on how each provider is scoped.
    return newInstance(stringProvider.get(), avatarRendererProvider.get(), resourcesProvider.get(), analyticsTrackerProvider.get());
  }

  public static HomeRoomsHeadersController_Factory create(Provider<StringProvider> stringProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<Resources> resourcesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HomeRoomsHeadersController_Factory(stringProvider, avatarRendererProvider, resourcesProvider, analyticsTrackerProvider);
  }

  public static HomeRoomsHeadersController newInstance(StringProvider stringProvider,
      AvatarRenderer avatarRenderer, Resources resources, AnalyticsTracker analyticsTracker) {
    return new HomeRoomsHeadersController(stringProvider, avatarRenderer, resources, analyticsTracker);
  }
}
