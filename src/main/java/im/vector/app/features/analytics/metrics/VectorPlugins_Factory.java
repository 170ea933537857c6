/*
 * Builds VectorPlugins from two Sentry metric objects, one for device-key downloads and one for
 * sync duration. get resolves both providers in turn and newInstance calls the constructor.
 */
package im.vector.app.features.analytics.metrics;

import dagger.internal.Factory;

import im.vector.app.features.analytics.metrics.sentry.SentryDownloadDeviceKeysMetrics;
import im.vector.app.features.analytics.metrics.sentry.SentrySyncDurationMetrics;

import javax.inject.Provider;

public final class VectorPlugins_Factory implements Factory<VectorPlugins> {
  private final Provider<SentryDownloadDeviceKeysMetrics> sentryDownloadDeviceKeysMetricsProvider;

  private final Provider<SentrySyncDurationMetrics> sentrySyncDurationMetricsProvider;

  public VectorPlugins_Factory(
      Provider<SentryDownloadDeviceKeysMetrics> sentryDownloadDeviceKeysMetricsProvider,
      Provider<SentrySyncDurationMetrics> sentrySyncDurationMetricsProvider) {
    this.sentryDownloadDeviceKeysMetricsProvider = sentryDownloadDeviceKeysMetricsProvider;
    this.sentrySyncDurationMetricsProvider = sentrySyncDurationMetricsProvider;
  }

  @Override
  public VectorPlugins get() {
    // The metric objects come from whatever the providers return, so these two may be shared or
    // fresh depending on how their providers are scoped.
    return newInstance(sentryDownloadDeviceKeysMetricsProvider.get(), sentrySyncDurationMetricsProvider.get());
  }

  public static VectorPlugins_Factory create(
      Provider<SentryDownloadDeviceKeysMetrics> sentryDownloadDeviceKeysMetricsProvider,
      Provider<SentrySyncDurationMetrics> sentrySyncDurationMetricsProvider) {
    return new VectorPlugins_Factory(sentryDownloadDeviceKeysMetricsProvider, sentrySyncDurationMetricsProvider);
  }

  /**
   * The parameter order of device-keys metrics first, then sync-duration metrics, must stay
   * aligned with the VectorPlugins constructor.
   */
  public static VectorPlugins newInstance(
      SentryDownloadDeviceKeysMetrics sentryDownloadDeviceKeysMetrics,
      SentrySyncDurationMetrics sentrySyncDurationMetrics) {
    return new VectorPlugins(sentryDownloadDeviceKeysMetrics, sentrySyncDurationMetrics);
  }
}
