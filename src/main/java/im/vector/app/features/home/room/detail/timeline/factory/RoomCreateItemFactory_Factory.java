/*
 * Creates RoomCreateItemFactory objects from four providers, one of them for NoticeItemFactory. It
 * asks each provider on every get and passes the results to the constructor, so nothing is cached
 * between calls.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;
import resources.UserPreferences;

import org.gallarel.android.sdk.api.session.Session2;

public final class RoomCreateItemFactory_Factory implements Factory<RoomCreateItemFactory> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Session2> sessionProvider;

  /**
   * The NoticeItemFactory is received already built. This class does not call
   * NoticeItemFactory_Factory itself, so how that object is made depends on what this provider was
   * wired to.
   */
  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  public RoomCreateItemFactory_Factory(Provider<StringProvider> stringProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Session2> sessionProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    this.stringProvider = stringProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
  }

  @Override
  public RoomCreateItemFactory get() {
    // Providers are called left to right, the string provider first and the notice item factory
    // provider last. A throw from one skips the rest, and no object is built.
    return newInstance(stringProvider.get(), userPreferencesProvider.get(), sessionProvider.get(), noticeItemFactoryProvider.get());
  }

  public static RoomCreateItemFactory_Factory create(Provider<StringProvider> stringProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Session2> sessionProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    return new RoomCreateItemFactory_Factory(stringProvider, userPreferencesProvider, sessionProvider, noticeItemFactoryProvider);
  }

  /**
   * Bypasses the providers for callers holding ready values. The parameter order mirrors the
   * RoomCreateItemFactory constructor.
   */
  public static RoomCreateItemFactory newInstance(StringProvider stringProvider,
      UserPreferences userPreferences, Session2 session, NoticeItemFactory noticeItemFactory) {
    return new RoomCreateItemFactory(stringProvider, userPreferences, session, noticeItemFactory);
  }
}
