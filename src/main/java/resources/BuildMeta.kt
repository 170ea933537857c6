package resources

/** What the app knows of its own build. */
data class BuildMeta(
        val isDebugBuild: Boolean,
        val applicationId: String,
        val applicationName: String,
        val versionName: String,
        val versionCode: Long,
        val sdkInt: Int,
) {
    fun isDebug(): Boolean = isDebugBuild
}
