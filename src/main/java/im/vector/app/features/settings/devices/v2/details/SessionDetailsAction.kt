/*
 * Actions of the session details screen; CopyToClipboard carries a long-pressed row's text.
 */
package im.vector.app.features.settings.devices.v2.details

import platform.SpaceIntent

sealed class SessionDetailsAction : SpaceIntent {
    data class CopyToClipboard(val content: String) : SessionDetailsAction()
}
