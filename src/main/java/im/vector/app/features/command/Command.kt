package im.vector.app.features.command

import androidx.annotation.StringRes
import com.calbenex.app.R

/**
 * The slash commands that can be typed in a room's composer: the command, what it takes, what it
 * does, and whether it may be used in a thread.
 */
enum class Command(
        val command: String,
        val parameters: String,
        @StringRes val description: Int,
        val isThreadCommand: Boolean
) {
    EMOTE("/me", "<message>", R.string.command_description_emote, true),
    SHRUG("/shrug", "<message>", R.string.command_description_shrug, true),
    PLAIN("/plain", "<message>", R.string.command_description_plain, true),
    SPOILER("/spoiler", "<message>", R.string.command_description_spoiler, true),
    JOIN_ROOM("/join", "<room-address> [reason]", R.string.command_description_join_room, false),
    PART("/part", "[<room-address>]", R.string.command_description_part_room, false),
    INVITE("/invite", "<user-id> [reason]", R.string.command_description_invite_user, false),
    CHANGE_DISPLAY_NAME("/nick", "<display-name>", R.string.command_description_nick, false),
    CHANGE_TOPIC("/topic", "<topic>", R.string.command_description_topic, false);

    /** Whether [input] is the start of this command (case matters, as commands are lower case). */
    fun startsWith(input: CharSequence) = command.startsWith(input)
}
