/*
 * Fills the analyticsConfig field of an AnalyticsOptInFragment after the fragment exists, since
 * its dependency is set on the field and not through a constructor.
 */
package im.vector.app.features.analytics.ui.consent;

import im.vector.app.features.analytics.AnalyticsConfig;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AnalyticsOptInFragment_MembersInjector implements MembersInjector<AnalyticsOptInFragment> {
  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  public AnalyticsOptInFragment_MembersInjector(
      Provider<AnalyticsConfig> analyticsConfigProvider) {
    this.analyticsConfigProvider = analyticsConfigProvider;
  }

  public static MembersInjector<AnalyticsOptInFragment> create(
      Provider<AnalyticsConfig> analyticsConfigProvider) {
    return new AnalyticsOptInFragment_MembersInjector(analyticsConfigProvider);
  }

  @Override
  public void injectMembers(AnalyticsOptInFragment instance) {
    // Reads the provider on each injection, so two fragments receive whatever the provider returns
    // for each call.
    injectAnalyticsConfig(instance, analyticsConfigProvider.get());
  }

  public static void injectAnalyticsConfig(AnalyticsOptInFragment instance,
      AnalyticsConfig analyticsConfig) {
    // Writes the field directly, so it must stay non-private and visible in this package; the
    // static form also lets callers inject a value without a provider.
    instance.analyticsConfig = analyticsConfig;
  }
}
