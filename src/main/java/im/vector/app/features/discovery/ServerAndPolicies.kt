package im.vector.app.features.discovery

/** A server (the identity server) and the policies the user accepts to use it. */
data class ServerAndPolicies(
        val serverUrl: String,
        val policies: List<ServerPolicy>
)

/** One policy of a server: its name and where it is published. */
data class ServerPolicy(
        val name: String,
        val url: String
)
