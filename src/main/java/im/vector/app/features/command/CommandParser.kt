package im.vector.app.features.command

import javax.inject.Inject

/** Reads a slash command typed in the composer. */
class CommandParser @Inject constructor() {

    /**
     * The command in [textMessage] with its arguments, or null when the text is a plain message:
     * it does not start with "/", or starts with "//" (a message that begins with a slash).
     */
    fun parseSlashCommand(textMessage: CharSequence): ParsedCommand? {
        val text = textMessage.toString().trim()
        if (!text.startsWith("/") || text.startsWith("//") || text.length == 1) return null
        val parts = text.substring(1).split(Regex("\\s+"))
        return ParsedCommand(parts.first().lowercase(), parts.drop(1))
    }

    data class ParsedCommand(val command: String, val arguments: List<String>)
}
