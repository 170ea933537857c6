package im.vector.app.features.analytics.ui.consent;

/** Implemented by the fragment component that injects AnalyticsOptInFragment. */
public interface AnalyticsOptInFragment_GeneratedInjector {
  void injectAnalyticsOptInFragment(AnalyticsOptInFragment analyticsOptInFragment);
}
