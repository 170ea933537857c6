package im.vector.app.features.home.room.typing

import com.calbenex.app.R
import org.gallarel.android.sdk.api.session.room.timeline.SenderInfo
import resources.StringProvider
import javax.inject.Inject

/** Says who is typing in a room: one name, two names, or two names and how many others. */
class TypingHelper @Inject constructor(private val stringProvider: StringProvider) {

    fun getTypingMessage(typingUsers: List<SenderInfo>): String {
        return when (typingUsers.size) {
            0 -> ""
            1 -> stringProvider.getString(R.string.room_one_user_is_typing, typingUsers[0].disambiguatedDisplayName)
            2 -> stringProvider.getString(R.string.room_two_users_are_typing, typingUsers[0].disambiguatedDisplayName, typingUsers[1].disambiguatedDisplayName)
            else -> stringProvider.getString(R.string.room_many_users_are_typing, typingUsers[0].disambiguatedDisplayName, typingUsers[1].disambiguatedDisplayName)
        }
    }
}
