/*
 * Creates VerificationItemFactory instances from eight providers: message colours, message
 * information data, message item attributes, avatar size, the notice item factory, user
 * preferences, strings and the Session2 session. The constructor and create only store the
 * providers. get resolves each provider once, in field order, and passes the results to
 * newInstance, which calls the VerificationItemFactory constructor. Apart from the final provider
 * fields nothing is kept, so each get call builds a new VerificationItemFactory.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;

import javax.inject.Provider;

import resources.StringProvider;
import resources.UserPreferences;

import org.gallarel.android.sdk.api.session.Session2;

public final class VerificationItemFactory_Factory implements Factory<VerificationItemFactory> {
  private final Provider<MessageColorProvider> messageColorProvider;

  private final Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  /**
   * NoticeItemFactory is also a dependency of the voice broadcast and widget factories in this
   * package; whether they receive one shared instance is decided by the provider passed in, not
   * here.
   */
  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Held as a provider so the session is requested only when get runs, not when this factory is
   * created.
   */
  private final Provider<Session2> sessionProvider;

  /**
   * Stores the eight providers without calling or null-checking them; a null provider fails only
   * when get is invoked.
   */
  public VerificationItemFactory_Factory(Provider<MessageColorProvider> messageColorProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<StringProvider> stringProvider,
      Provider<Session2> sessionProvider) {
    this.messageColorProvider = messageColorProvider;
    this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
    this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public VerificationItemFactory get() {
    // The providers are asked left to right in this order; an exception from one stops the rest,
    // and no VerificationItemFactory is returned.
    return newInstance(messageColorProvider.get(), messageInformationDataFactoryProvider.get(), messageItemAttributesFactoryProvider.get(), avatarSizeProvider.get(), noticeItemFactoryProvider.get(), userPreferencesProvider.get(), stringProvider.get(), sessionProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; nothing is resolved here.
   */
  public static VerificationItemFactory_Factory create(
      Provider<MessageColorProvider> messageColorProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<StringProvider> stringProvider,
      Provider<Session2> sessionProvider) {
    return new VerificationItemFactory_Factory(messageColorProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProvider, noticeItemFactoryProvider, userPreferencesProvider, stringProvider, sessionProvider);
  }

  /**
   * Builds the VerificationItemFactory from already resolved objects, so tests or callers can
   * bypass the providers; the order must match the VerificationItemFactory constructor.
   */
  public static VerificationItemFactory newInstance(MessageColorProvider messageColorProvider,
      MessageInformationDataFactory messageInformationDataFactory,
      MessageItemAttributesFactory messageItemAttributesFactory,
      AvatarSizeProvider avatarSizeProvider, NoticeItemFactory noticeItemFactory,
      UserPreferences userPreferences, StringProvider stringProvider, Session2 session) {
    return new VerificationItemFactory(messageColorProvider, messageInformationDataFactory, messageItemAttributesFactory, avatarSizeProvider, noticeItemFactory, userPreferences, stringProvider, session);
  }
}
