package im.vector.app.features.home.room.detail.timeline.item

/**
 * A timeline row that stands for one or more events.
 */
interface ItemWithEvents {
    /** Whether the row shows on screen (a hidden row still holds its events). */
    val isVisible: Boolean

    /** The ids of the events the row stands for. */
    val eventIds: List<String>
}
