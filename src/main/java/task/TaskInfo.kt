package task

/** A queued send of a room (an event, a redaction), in the order it must be done. */
interface TaskInfo {
    val order: Int
}
