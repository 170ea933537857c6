package app.identityconfig

/** The identity server a session uses and the token it registered there, if any. */
data class IdentityConfig(
        val identityServerUrl: String?,
        val token: String?
)
