package im.vector.app.features.start

import platform.SpaceIntent

sealed interface StartAppAction : SpaceIntent {
    /** Opens the last session, if any, and tells when the app can go on. */
    object StartApp : StartAppAction
}
