package im.vector.app.features.reactions.widget;

import emoji.EmojiSpanify;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReactionButton_MembersInjector implements MembersInjector<ReactionButton> {
  private final Provider<EmojiSpanify> emojiSpanifyProvider;

  public ReactionButton_MembersInjector(Provider<EmojiSpanify> emojiSpanifyProvider) {
    this.emojiSpanifyProvider = emojiSpanifyProvider;
  }

  public static MembersInjector<ReactionButton> create(Provider<EmojiSpanify> emojiSpanifyProvider) {
    return new ReactionButton_MembersInjector(emojiSpanifyProvider);
  }

  @Override
  public void injectMembers(ReactionButton instance) {
    // Takes a fresh value from the provider on each injection.
    injectEmojiSpanify(instance, emojiSpanifyProvider.get());
  }

  /**
   * Writes the field directly, so emojiSpanify on ReactionButton must stay non-private.
   */
  public static void injectEmojiSpanify(ReactionButton instance, EmojiSpanify emojiSpanify) {
    instance.emojiSpanify = emojiSpanify;
  }
}
