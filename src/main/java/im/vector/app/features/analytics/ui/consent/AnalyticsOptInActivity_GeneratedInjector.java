/*
 * The Hilt activity component implements this to inject AnalyticsOptInActivity's fields.
 */
package im.vector.app.features.analytics.ui.consent;

public interface AnalyticsOptInActivity_GeneratedInjector {
  void injectAnalyticsOptInActivity(AnalyticsOptInActivity analyticsOptInActivity);
}
