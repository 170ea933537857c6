package im.vector.app.features.start

sealed interface StartAppViewEvent {
    /** Opening the session takes a while: the start service keeps the app alive meanwhile. */
    object StartForegroundService : StartAppViewEvent

    /** The session, if any, is open: the app can show its next screen. */
    object AppStarted : StartAppViewEvent
}
