/*
 * Builds ViewReactionsEpoxyController from a StringProvider and an EmojiSpanifier. The providers
 * are held at create time and only asked for their values when get runs, while newInstance does
 * the construction itself.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

import dagger.internal.Factory;

import emoji.EmojiSpanifier;

import javax.inject.Provider;

import resources.StringProvider;

public final class ViewReactionsEpoxyController_Factory implements Factory<ViewReactionsEpoxyController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<EmojiSpanifier> emojiSpanifyProvider;

  public ViewReactionsEpoxyController_Factory(Provider<StringProvider> stringProvider,
      Provider<EmojiSpanifier> emojiSpanifyProvider) {
    this.stringProvider = stringProvider;
    this.emojiSpanifyProvider = emojiSpanifyProvider;
  }

  @Override
  public ViewReactionsEpoxyController get() {
    // Each call builds a new controller and asks both providers again, so whether the string
    // provider and spanifier are shared depends on how those providers are scoped.
    return newInstance(stringProvider.get(), emojiSpanifyProvider.get());
  }

  public static ViewReactionsEpoxyController_Factory create(Provider<StringProvider> stringProvider,
      Provider<EmojiSpanifier> emojiSpanifyProvider) {
    return new ViewReactionsEpoxyController_Factory(stringProvider, emojiSpanifyProvider);
  }

  public static ViewReactionsEpoxyController newInstance(StringProvider stringProvider,
      EmojiSpanifier emojiSpanifyProvider) {
    return new ViewReactionsEpoxyController(stringProvider, emojiSpanifyProvider);
  }
}
