/*
 * Builds DisplayableEventFormatter instances for Dagger from five providers kept since
 * construction. The constructor and create only store those providers. Each get() pulls current
 * values from four of them and passes those values, plus a lazy wrapper around the fifth, to
 * newInstance, which calls the DisplayableEventFormatter constructor. Nothing is cached here, so
 * every get() returns a new formatter.
 */
package im.vector.app.features.home.room.detail.timeline.format;

import emoji.EmojiSpanifier;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import im.vector.app.features.html.EventHtmlRenderer;

import javax.inject.Provider;

import resources.ColorProvider;
import resources.StringProvider;

import dagger.Lazy;

public final class DisplayableEventFormatter_Factory implements Factory<DisplayableEventFormatter> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<EmojiSpanifier> emojiSpanifyProvider;

  private final Provider<NoticeEventFormatter> noticeEventFormatterProvider;

  /**
   * Kept as a Provider and not resolved in get(). DoubleCheck.lazy wraps it in a Lazy that calls
   * its get() at most once, on first use. Each get() here builds a fresh Lazy, so the at-most-once
   * rule holds per formatter, not across formatters.
   */
  private final Provider<EventHtmlRenderer> htmlRendererProvider;

  public DisplayableEventFormatter_Factory(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<EmojiSpanifier> emojiSpanifyProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider) {
    this.stringProvider = stringProvider;
    this.colorProvider = colorProvider;
    this.emojiSpanifyProvider = emojiSpanifyProvider;
    this.noticeEventFormatterProvider = noticeEventFormatterProvider;
    this.htmlRendererProvider = htmlRendererProvider;
  }

  @Override
  public DisplayableEventFormatter get() {
    // Four dependencies are taken from their providers now. The renderer provider alone is handed
    // to DoubleCheck.lazy, and the constructor receives an Lazy<EventHtmlRenderer> rather than an
    // EventHtmlRenderer, so htmlRendererProvider.get() is never called here.
    return newInstance(stringProvider.get(), colorProvider.get(), emojiSpanifyProvider.get(), noticeEventFormatterProvider.get(), DoubleCheck.lazy(htmlRendererProvider));
  }

  /**
   * Static route to the constructor. None of the providers is invoked here; they are first read in
   * get().
   */
  public static DisplayableEventFormatter_Factory create(Provider<StringProvider> stringProvider,
      Provider<ColorProvider> colorProvider, Provider<EmojiSpanifier> emojiSpanifyProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider) {
    return new DisplayableEventFormatter_Factory(stringProvider, colorProvider, emojiSpanifyProvider, noticeEventFormatterProvider, htmlRendererProvider);
  }

  /**
   * Takes values that are already resolved and skips the providers. The renderer must arrive as a
   * Lazy, so a caller holding a plain EventHtmlRenderer has to wrap it first.
   */
  public static DisplayableEventFormatter newInstance(StringProvider stringProvider,
      ColorProvider colorProvider, EmojiSpanifier emojiSpanify,
      NoticeEventFormatter noticeEventFormatter, Lazy<EventHtmlRenderer> htmlRenderer) {
    return new DisplayableEventFormatter(stringProvider, colorProvider, emojiSpanify, noticeEventFormatter, htmlRenderer);
  }
}
