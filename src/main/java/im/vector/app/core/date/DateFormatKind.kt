package im.vector.app.core.date

/** Where a date is shown, which decides how much of it the text gives. */
enum class DateFormatKind {
    /** The last event of a room in the room list: the time today, else the day. */
    ROOM_LIST,

    /** The divider between two days of a timeline. */
    TIMELINE_DAY_DIVIDER,

    /** The time beside a message. */
    MESSAGE_SIMPLE,

    /** The date and time of a message in its details. */
    MESSAGE_DETAIL,

    /** A row of a message's edit history. */
    EDIT_HISTORY_ROW,

    /** A full date and time. */
    DEFAULT_DATE_AND_TIME
}
