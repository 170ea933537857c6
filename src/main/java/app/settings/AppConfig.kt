/*
 * Holds app setting dependencies and derives home-server values from them. homeServerName reads a
 * string resource on every access, picking the debug resource in debug builds, while homeServerUrl
 * passes through the configured default URL. Other constructor values are exposed unchanged.
 */
package app.settings

import android.content.SharedPreferences
import resources.BuildMeta
import resources.StringProvider
import im.vector.app.features.analytics.AnalyticsConfig
import org.gallarel.android.sdk.api.ConfigStore
import app.di.StringResources

// App 配置信息
class AppConfig(
        val defaultPrefs: SharedPreferences,
        val stringProvider: StringProvider,
        val buildMeta: BuildMeta,
        private val matrixConfiguration: ConfigStore,
        val analyticsConfig: AnalyticsConfig,
) {
    val homeServerName: String
        get() {
            val homserver = stringProvider.getString(
                if (buildMeta.isDebug()) {StringResources.homeServerDebug} else { StringResources.homeServer}
            )
            // App 设定所指向的 home-server
            return homserver
        }

    /** 提供给 App 的实际域名 */
    val homeServerUrl: String
        get() = matrixConfiguration.defaultHomeServerUrl

    companion object {}
}
