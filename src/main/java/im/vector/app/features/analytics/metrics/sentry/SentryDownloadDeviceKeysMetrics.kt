package im.vector.app.features.analytics.metrics.sentry

import javax.inject.Inject

/** Measures how long downloading the users' device keys takes. */
class SentryDownloadDeviceKeysMetrics @Inject constructor() : SentryTransactionMetrics("download_device_keys", "task")
