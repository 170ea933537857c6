package patterns

/**
 * The identifiers of the Matrix protocol that a message may name: users (@user:server), room
 * aliases (#alias:server), rooms (!id:server), groups (+group:server) and events ($id).
 */
object LinkPatterns {

    private const val SERVER = "[A-Z0-9.-]+(\\.[A-Z]{2,})?(:[0-9]{2,5})?"

    private val USER_ID = Regex("@[A-Z0-9\\x21-\\x39\\x3B-\\x7F]+:$SERVER", RegexOption.IGNORE_CASE)
    private val ROOM_ALIAS = Regex("#[A-Z0-9._%#@=+-]+:$SERVER", RegexOption.IGNORE_CASE)
    private val ROOM_ID = Regex("![A-Z0-9]+:$SERVER", RegexOption.IGNORE_CASE)
    private val GROUP_ID = Regex("\\+[A-Z0-9=_\\-./]+:$SERVER", RegexOption.IGNORE_CASE)
    private val EVENT_ID = Regex("\\$[A-Z0-9/+=_-]+(:$SERVER)?", RegexOption.IGNORE_CASE)

    /** The patterns to look for in a text, in the order their matches are reported. */
    fun regexes(): List<Regex> = listOf(USER_ID, ROOM_ALIAS, ROOM_ID, GROUP_ID, EVENT_ID)

    fun isUserId(text: String?) = text != null && USER_ID.matches(text)

    fun isRoomAlias(text: String?) = text != null && ROOM_ALIAS.matches(text)

    fun isRoomId(text: String?) = text != null && ROOM_ID.matches(text)

    fun isGroupId(text: String?) = text != null && GROUP_ID.matches(text)

    fun isEventId(text: String?) = text != null && EVENT_ID.matches(text)
}
