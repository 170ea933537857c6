package settings

/** The SDK's media settings: the largest upload, and how images are resized before they are sent. */
data class Settings(
        val maxUploadSizeBytes: Long = 50L * 1024 * 1024,
        val maxImageDimension: Int = 2048,
        val jpegQuality: Int = 80
)
