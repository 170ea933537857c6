/*
 * One-off events the list's view model posts to the screen: a request to re-authenticate and the
 * outcome of a sign-out.
 */
package im.vector.app.features.settings.devices.v2.othersessions

sealed class OtherSessionsViewEvent {
    object RequestReAuth : OtherSessionsViewEvent()
    object SignoutSuccess : OtherSessionsViewEvent()
    data class SignoutError(val error: Throwable) : OtherSessionsViewEvent()
}
