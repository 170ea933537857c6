/*
 * One-off events: show a failure, or ask for the password again.
 */
package im.vector.app.features.settings.devices

sealed class DevicesViewEvents {
    data class Failure(val throwable: Throwable) : DevicesViewEvents()
    object RequestReAuth : DevicesViewEvents()
}
