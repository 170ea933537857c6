/*
 * One-shot messages the session overview view model posts to its screen about verification,
 * re-authentication and the sign-out outcome.
 */
package im.vector.app.features.settings.devices.v2.overview

sealed class SessionOverviewViewEvent {
    data class ShowVerifySession(val deviceId: String, val isCurrentSession: Boolean) : SessionOverviewViewEvent()
    object RequestReAuth : SessionOverviewViewEvent()
    object SignoutSuccess : SessionOverviewViewEvent()
    data class SignoutError(val error: Throwable) : SessionOverviewViewEvent()
}
