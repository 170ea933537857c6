package im.vector.app.features.home.room.detail

/** Where the user stands in a room: not known yet, all read, or with unread events after [HasUnread.readMarkerId]. */
sealed class UnreadState {
    object Unknown : UnreadState()
    object HasNoUnread : UnreadState()
    data class ReadMarkerNotLoaded(val readMarkerId: String) : UnreadState()
    data class HasUnread(val firstUnreadEventId: String, val readMarkerId: String) : UnreadState()
}
