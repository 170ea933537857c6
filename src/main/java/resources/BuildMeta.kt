package resources

/** What the app knows of its own build. */
data class BuildMeta(
        private val debugBuild: Boolean,
        val applicationId: String,
        val applicationName: String,
        val versionName: String,
        val versionCode: Long,
        val sdkInt: Int,
) {
    fun isDebugBuild(): Boolean = debugBuild

    fun isDebug(): Boolean = debugBuild
}
