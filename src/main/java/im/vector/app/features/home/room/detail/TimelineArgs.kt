package im.vector.app.features.home.room.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The room a timeline shows, and the event to open it at (highlighted) when one is given. */
@Parcelize
data class TimelineArgs(
        val roomId: String,
        val eventId: String? = null,
        /** A text to put in the composer when the room opens (a message shared from another app). */
        val sharedText: String? = null
) : Parcelable
