/*
 * Fills ReactionButton's emojiSpanify field. injectMembers gets one EmojiSpanifier from the
 * provider on each call and hands it to the static injectEmojiSpanify, which writes it into the
 * field.
 */
package im.vector.app.features.reactions.widget;

import emoji.EmojiSpanifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReactionButton_MembersInjector implements MembersInjector<ReactionButton> {
  private final Provider<EmojiSpanifier> emojiSpanifyProvider;

  public ReactionButton_MembersInjector(Provider<EmojiSpanifier> emojiSpanifyProvider) {
    this.emojiSpanifyProvider = emojiSpanifyProvider;
  }

  public static MembersInjector<ReactionButton> create(Provider<EmojiSpanifier> emojiSpanifyProvider) {
    return new ReactionButton_MembersInjector(emojiSpanifyProvider);
  }

  @Override
  public void injectMembers(ReactionButton instance) {
    injectEmojiSpanify(instance, emojiSpanifyProvider.get());
  }

  public static void injectEmojiSpanify(ReactionButton instance, EmojiSpanifier emojiSpanify) {
    // The field is written directly from another class in the same package, so it cannot be
    // private. The value is stored as given, with no null check.
    instance.emojiSpanify = emojiSpanify;
  }
}
