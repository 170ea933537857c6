package clientinfo

/** The client a session runs: its name, version and web address. */
data class MatrixClientInfoContent(
        val name: String? = null,
        val version: String? = null,
        val url: String? = null,
)
