package im.vector.app.features.home.room.detail.timeline.render

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.calbenex.app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.AvatarRenderer

/**
 * Marks the mentions of the whole room ("@room") in the text of a message of the room
 * [timelineId], as a pill: the user is told the message is for everyone.
 */
class EventTextRenderer(
        private val timelineId: String?,
        private val context: Context,
        private val avatarRenderer: AvatarRenderer,
        private val activeSessionHolder: ActiveSessionHolder
) {

    /** Makes the renderers of one room's messages. */
    fun interface Factory {
        fun create(timelineId: String): EventTextRenderer
    }

    fun render(text: CharSequence): CharSequence {
        val index = text.indexOf(MENTION_ROOM)
        if (index < 0) return text
        val spannable = text as? Spannable ?: SpannableString(text)
        var start = index
        while (start >= 0) {
            val end = start + MENTION_ROOM.length
            spannable.setSpan(BackgroundColorSpan(ContextCompat.getColor(context, R.color.timeline_reaction_selected_background)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(MENTION_ROOM, end)
        }
        return spannable
    }

    companion object {
        const val MENTION_ROOM = "@room"
    }
}
