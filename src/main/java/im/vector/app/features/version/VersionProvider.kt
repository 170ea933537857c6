package im.vector.app.features.version

import core.VersionCode
import resources.BuildMeta
import javax.inject.Inject

/** The app's version as shown to the user and sent in the reports. */
class VersionProvider @Inject constructor(
        private val versionCode: VersionCode,
        private val buildMeta: BuildMeta,
) {
    fun getVersion(longFormat: Boolean): String {
        val version = buildMeta.versionName
        if (!longFormat) return version
        return "$version (${versionCode.getVersionCode()})"
    }
}
