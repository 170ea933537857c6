/*
 * Starts crash reporting with the DSN and environment of the config and stops it by closing the
 * SDK; DefaultVectorAnalytics calls these as consent changes and keeps them from running twice.
 */
package im.vector.app.features.analytics.impl

import android.content.Context
import app.sentry.SentryTransportFactory
import im.vector.app.features.analytics.AnalyticsConfig
import io.sentry.Sentry
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject

/** Starts and stops the crash reporting, which sends to the DSN of the config. */
class SentryFactory @Inject constructor(
        private val context: Context,
        private val analyticsConfig: AnalyticsConfig,
) {

    fun initSentry() {
        SentryAndroid.init(context) { options ->
            options.dsn = analyticsConfig.sentryDSN
            options.environment = analyticsConfig.sentryEnvironment
            // Returns every event as it is, so none is filtered or changed before sending.
            options.beforeSend = SentryOptions.BeforeSendCallback { event, _ -> event }
            // A rate of 1.0 samples every transaction, so each one the metrics classes start is
            // sent.
            options.tracesSampleRate = 1.0
            options.isEnableUserInteractionTracing = false
            options.setTransportFactory(SentryTransportFactory())
        }
    }

    fun stopSentry() {
        Sentry.close()
    }
}
