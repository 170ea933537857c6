package im.vector.app.features.roomdirectory

/** How far the user is in joining a room the screen shows. */
enum class JoinState {
    NOT_JOINED,
    JOINING,
    JOINING_ERROR,
    JOINED
}
