package im.vector.app.features.analytics.metrics.sentry

import javax.inject.Inject

/** Measures how long the initial sync and its steps take. */
class SentrySyncDurationMetrics @Inject constructor() : SentryTransactionMetrics("sync_response_handling", "task")
