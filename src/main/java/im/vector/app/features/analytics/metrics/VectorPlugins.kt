/*
 * Gathers the two Sentry transaction metrics the SDK is handed; plugins returns the same injected
 * instances on each call, always in the same order.
 */
package im.vector.app.features.analytics.metrics

import im.vector.app.features.analytics.metrics.sentry.SentryDownloadDeviceKeysMetrics
import im.vector.app.features.analytics.metrics.sentry.SentrySyncDurationMetrics
import im.vector.app.features.analytics.metrics.sentry.SentryTransactionMetrics
import javax.inject.Inject

/** The metrics the SDK is given to measure its work with. */
class VectorPlugins @Inject constructor(
        val sentryDownloadDeviceKeysMetrics: SentryDownloadDeviceKeysMetrics,
        val sentrySyncDurationMetrics: SentrySyncDurationMetrics,
) {
    fun plugins(): List<SentryTransactionMetrics> = listOf(sentryDownloadDeviceKeysMetrics, sentrySyncDurationMetrics)
}
