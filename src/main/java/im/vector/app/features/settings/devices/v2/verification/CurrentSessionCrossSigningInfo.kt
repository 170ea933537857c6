package im.vector.app.features.settings.devices.v2.verification

/** The current session: its id and whether it is verified (by cross-signing, or by a verification with another session). */
data class CurrentSessionCrossSigningInfo(
        val deviceId: String,
        val isCrossSigningVerified: Boolean,
)
