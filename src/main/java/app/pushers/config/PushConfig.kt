package app.pushers.config

/** How the app's pushers are registered: the push gateway's URL, the app id and the data format. */
data class PushConfig(
        val appId: String,
        val pushGatewayUrl: String,
        val appDisplayName: String,
        val format: String? = "event_id_only"
)
