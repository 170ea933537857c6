/*
 * Builds the PostHogClient from the config's host and key, adding the application id, version name
 * and package name that the client merges into every event it sends; each call makes a new client.
 */
package im.vector.app.features.analytics.impl

import android.content.Context
import im.vector.app.features.analytics.AnalyticsConfig
import resources.BuildMeta
import javax.inject.Inject

/** Creates the client that sends the analytics events to the configured host. */
class PostHogFactory @Inject constructor(
        private val context: Context,
        private val analyticsConfig: AnalyticsConfig,
        private val buildMeta: BuildMeta,
) {

    fun createPosthog(): PostHogClient = PostHogClient(
            host = analyticsConfig.postHogHost,
            apiKey = analyticsConfig.postHogApiKey,
            appProperties = mapOf(
                    "appId" to buildMeta.applicationId,
                    "appVersion" to buildMeta.versionName,
                    "package" to context.packageName,
            ),
    )
}
