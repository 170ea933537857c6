/*
 * Builds ViewReactionsViewModel from a caller-supplied DisplayReactionsViewState plus a session
 * and date formatter taken from providers. The state is a per-call argument, so this class offers
 * get(initialState) rather than implementing a plain Factory.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

import im.vector.app.core.date.VectorDateFormatter;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class ViewReactionsViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  public ViewReactionsViewModel_Factory(Provider<Session2> sessionProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * initialState is passed through unchanged, while the session and formatter are fetched from
   * their providers again on each call.
   */
  public ViewReactionsViewModel get(DisplayReactionsViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), dateFormatterProvider.get());
  }

  public static ViewReactionsViewModel_Factory create(Provider<Session2> sessionProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    return new ViewReactionsViewModel_Factory(sessionProvider, dateFormatterProvider);
  }

  public static ViewReactionsViewModel newInstance(DisplayReactionsViewState initialState,
      Session2 session, VectorDateFormatter dateFormatterProvider) {
    return new ViewReactionsViewModel(initialState, session, dateFormatterProvider);
  }
}
