package app.networkconfig

/** The network timings of the SDK. */
data class NetworkConfig(
        val connectTimeoutMillis: Long = 30_000L,
        val readTimeoutMillis: Long = 60_000L,
        val pingTimeoutMillis: Long = 5_000L
)
