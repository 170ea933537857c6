package im.vector.app.features.settings.devices.v2

sealed class DevicesViewEvent {
    /** The current session is to be verified with another session of the account. */
    object SelfVerification : DevicesViewEvent()
    data class SignoutError(val error: Throwable) : DevicesViewEvent()
    object RequestReAuth : DevicesViewEvent()
    object SignoutSuccess : DevicesViewEvent()
}
