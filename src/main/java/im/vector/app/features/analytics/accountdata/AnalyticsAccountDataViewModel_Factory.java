/*
 * Builds AnalyticsAccountDataViewModel instances. The caller supplies the initial state, and a
 * Session2 and a VectorAnalytics come from two stored providers. It implements no Dagger interface
 * itself. AnalyticsAccountDataViewModel_Factory_Impl adapts it to the view model's own Factory
 * type.
 */
package im.vector.app.features.analytics.accountdata;

import attachments.AttachmentArgs;

import im.vector.app.features.analytics.VectorAnalytics;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class AnalyticsAccountDataViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  private final Provider<VectorAnalytics> analyticsProvider;

  public AnalyticsAccountDataViewModel_Factory(Provider<Session2> sessionProvider,
      Provider<VectorAnalytics> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The state comes from the caller, while both providers are asked afresh on each call; a new
   * view model is built every time.
   */
  public AnalyticsAccountDataViewModel get(AttachmentArgs initialState) {
    return newInstance(initialState, sessionProvider.get(), analyticsProvider.get());
  }

  public static AnalyticsAccountDataViewModel_Factory create(Provider<Session2> sessionProvider,
      Provider<VectorAnalytics> analyticsProvider) {
    return new AnalyticsAccountDataViewModel_Factory(sessionProvider, analyticsProvider);
  }

  /**
   * Takes all three values directly, so it needs no providers; get funnels through it.
   */
  public static AnalyticsAccountDataViewModel newInstance(AttachmentArgs initialState, Session2 session,
      VectorAnalytics analytics) {
    return new AnalyticsAccountDataViewModel(initialState, session, analytics);
  }
}
