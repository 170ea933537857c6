/*
 * Supplies CallItemFactory instances to Dagger. It holds seven providers: session, user
 * preferences, message colors, message information data, message item attributes, avatar size and
 * a NoticeItemFactory. Construction only records the providers. Each get() resolves all seven in
 * declaration order and hands the results to newInstance, which alone calls the CallItemFactory
 * constructor. The static create mirrors the constructor, so wiring code can obtain this factory
 * without calling new.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;

import javax.inject.Provider;

import resources.UserPreferences;

import org.gallarel.android.sdk.api.session.Session;

public final class CallItemFactory_Factory implements Factory<CallItemFactory> {
  /**
   * Because this is a Provider, the Session is fetched only when get() builds a CallItemFactory,
   * not when this factory object is created.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<MessageColorProvider> messageColorProvider;

  private final Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  /**
   * NoticeItemFactory is itself an item factory injected here, so every CallItemFactory built by
   * get() also obtains a NoticeItemFactory through this provider.
   */
  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  public CallItemFactory_Factory(Provider<Session> sessionProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.messageColorProvider = messageColorProvider;
    this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
    this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
  }

  @Override
  public CallItemFactory get() {
    // Nothing is cached: two get() calls query all seven providers twice. Whether they return
    // shared objects depends only on how each provider is bound.
    return newInstance(sessionProvider.get(), userPreferencesProvider.get(), messageColorProvider.get(), messageInformationDataFactoryProvider.get(), messageItemAttributesFactoryProvider.get(), avatarSizeProvider.get(), noticeItemFactoryProvider.get());
  }

  public static CallItemFactory_Factory create(Provider<Session> sessionProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider) {
    return new CallItemFactory_Factory(sessionProvider, userPreferencesProvider, messageColorProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProvider, noticeItemFactoryProvider);
  }

  public static CallItemFactory newInstance(Session session, UserPreferences userPreferences,
      MessageColorProvider messageColorProvider,
      MessageInformationDataFactory messageInformationDataFactory,
      MessageItemAttributesFactory messageItemAttributesFactory,
      AvatarSizeProvider avatarSizeProvider, NoticeItemFactory noticeItemFactory) {
    // The parameter order must track the CallItemFactory constructor. get() and any direct caller
    // share this one construction path.
    return new CallItemFactory(session, userPreferences, messageColorProvider, messageInformationDataFactory, messageItemAttributesFactory, avatarSizeProvider, noticeItemFactory);
  }
}
