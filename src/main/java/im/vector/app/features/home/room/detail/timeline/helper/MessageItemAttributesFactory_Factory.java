/*
 * Builds MessageItemAttributesFactory instances from seven dependencies: AvatarRenderer,
 * MessageColorProvider, AvatarSizeProvider, StringProvider, DisplayableEventFormatter,
 * UserPreferences and FontProvider. The constructor and create store the seven providers. Each
 * get() resolves all of them in that order and hands them to newInstance, which calls the
 * MessageItemAttributesFactory constructor. Unlike the DisplayableEventFormatter factory, this
 * factory wraps nothing in a Lazy, so every dependency is resolved before the object is built.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;

import font.FontProvider;

import javax.inject.Provider;

import resources.StringProvider;
import resources.UserPreferences;

public final class MessageItemAttributesFactory_Factory implements Factory<MessageItemAttributesFactory> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<MessageColorProvider> messageColorProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * If this provider is a DisplayableEventFormatter_Factory, each get() here also builds a new
   * DisplayableEventFormatter, which resolves its own four eager dependencies at that point.
   */
  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  private final Provider<UserPreferences> preferencesProvider;

  /**
   * The field name differs from its type. The constructor receives whatever FontProvider this
   * provider returns.
   */
  private final Provider<FontProvider> emojiCompatFontProvider;

  public MessageItemAttributesFactory_Factory(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<StringProvider> stringProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FontProvider> emojiCompatFontProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.messageColorProvider = messageColorProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.stringProvider = stringProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
    this.preferencesProvider = preferencesProvider;
    this.emojiCompatFontProvider = emojiCompatFontProvider;
  }

  @Override
  public MessageItemAttributesFactory get() {
    // Seven provider calls run before construction. An exception from any of them propagates, and
    // no instance is created.
    return newInstance(avatarRendererProvider.get(), messageColorProvider.get(), avatarSizeProvider.get(), stringProvider.get(), displayableEventFormatterProvider.get(), preferencesProvider.get(), emojiCompatFontProvider.get());
  }

  public static MessageItemAttributesFactory_Factory create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MessageColorProvider> messageColorProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider, Provider<StringProvider> stringProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<UserPreferences> preferencesProvider,
      Provider<FontProvider> emojiCompatFontProvider) {
    return new MessageItemAttributesFactory_Factory(avatarRendererProvider, messageColorProvider, avatarSizeProvider, stringProvider, displayableEventFormatterProvider, preferencesProvider, emojiCompatFontProvider);
  }

  /**
   * Bypasses the providers. Callers pass the seven resolved values in the same order as the
   * parameters.
   */
  public static MessageItemAttributesFactory newInstance(AvatarRenderer avatarRenderer,
      MessageColorProvider messageColorProvider, AvatarSizeProvider avatarSizeProvider,
      StringProvider stringProvider, DisplayableEventFormatter displayableEventFormatter,
      UserPreferences preferences, FontProvider emojiCompatFontProvider) {
    return new MessageItemAttributesFactory(avatarRenderer, messageColorProvider, avatarSizeProvider, stringProvider, displayableEventFormatter, preferences, emojiCompatFontProvider);
  }
}
