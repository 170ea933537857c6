package app.startup

import app.logging.LogConfigurator
import im.vector.app.features.analytics.VectorAnalytics
import im.vector.app.features.configuration.VectorConfiguration
import im.vector.app.features.notifications.NotificationUtils
import javax.inject.Inject

/** The work the app does once when it starts, in order: logs first, so that the rest is logged. */
class StartupTasks @Inject constructor(
        private val logConfigurator: LogConfigurator,
        private val vectorConfiguration: VectorConfiguration,
        private val notificationUtils: NotificationUtils,
        private val vectorAnalytics: VectorAnalytics,
) {
    fun run() {
        logConfigurator.configure()
        vectorConfiguration.applyToApplicationContext()
        notificationUtils.createNotificationChannels()
        vectorAnalytics.init()
    }
}
