/*
 * Assembles NotifiableEventResolver instances from five dependencies: a StringProvider, two event
 * formatters, a Clock and BuildMeta. create stores the providers. get() resolves each one and
 * forwards the results to newInstance, which calls the resolver constructor in the same parameter
 * order. Nothing beyond the final provider fields is shared between calls, so each get() yields a
 * distinct resolver.
 */
package im.vector.app.features.notifications;

import dagger.internal.Factory;

import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter;

import javax.inject.Provider;

import resources.BuildMeta;
import resources.StringProvider;

import time.Clock;

public final class NotifiableEventResolver_Factory implements Factory<NotifiableEventResolver> {
  /**
   * Unlike its siblings, this field drops the Provider suffix. It is a Provider of StringProvider,
   * and get() unwraps it to pass the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<NoticeEventFormatter> noticeEventFormatterProvider;

  private final Provider<DisplayableEventFormatter> displayableEventFormatterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public NotifiableEventResolver_Factory(Provider<StringProvider> stringProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<Clock> clockProvider, Provider<BuildMeta> buildMetaProvider) {
    this.stringProvider = stringProvider;
    this.noticeEventFormatterProvider = noticeEventFormatterProvider;
    this.displayableEventFormatterProvider = displayableEventFormatterProvider;
    this.clockProvider = clockProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public NotifiableEventResolver get() {
    // Each get() makes five provider calls, left to right. The notice formatter is resolved before
    // the displayable-event formatter, the same order the constructor expects.
    return newInstance(stringProvider.get(), noticeEventFormatterProvider.get(), displayableEventFormatterProvider.get(), clockProvider.get(), buildMetaProvider.get());
  }

  public static NotifiableEventResolver_Factory create(Provider<StringProvider> stringProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<DisplayableEventFormatter> displayableEventFormatterProvider,
      Provider<Clock> clockProvider, Provider<BuildMeta> buildMetaProvider) {
    return new NotifiableEventResolver_Factory(stringProvider, noticeEventFormatterProvider, displayableEventFormatterProvider, clockProvider, buildMetaProvider);
  }

  public static NotifiableEventResolver newInstance(StringProvider stringProvider,
      NoticeEventFormatter noticeEventFormatter,
      DisplayableEventFormatter displayableEventFormatter, Clock clock, BuildMeta buildMeta) {
    return new NotifiableEventResolver(stringProvider, noticeEventFormatter, displayableEventFormatter, clock, buildMeta);
  }
}
