/*
 * Builds AnalyticsConsentViewModel from a state passed on each call and a VectorAnalytics taken
 * from a provider. get asks the provider on every call, so each view model gets whatever instance
 * the provider yields at that moment. newInstance is the plain constructor call that get relies
 * on.
 */
package im.vector.app.features.analytics.ui.consent;

import im.vector.app.features.analytics.VectorAnalytics;
import javax.inject.Provider;

/** Creates AnalyticsConsentViewModel from its initial state and the analytics the graph gives. */
public final class AnalyticsConsentViewModel_Factory {
  private final Provider<VectorAnalytics> analyticsProvider;

  public AnalyticsConsentViewModel_Factory(Provider<VectorAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public AnalyticsConsentViewModel get(AnalyticsConsentViewState initialState) {
    return newInstance(initialState, analyticsProvider.get());
  }

  public static AnalyticsConsentViewModel_Factory create(Provider<VectorAnalytics> analyticsProvider) {
    return new AnalyticsConsentViewModel_Factory(analyticsProvider);
  }

  public static AnalyticsConsentViewModel newInstance(AnalyticsConsentViewState initialState, VectorAnalytics analytics) {
    return new AnalyticsConsentViewModel(initialState, analytics);
  }
}
