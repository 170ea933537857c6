package im.vector.app.features.home.room.detail.timeline.item

import android.content.Context
import com.calbenex.app.R

/** One answer of a poll as its row shows it: before the poll is sent, open to votes, voted, or ended. */
sealed class PollOptionViewState(open val optionId: String, open val optionAnswer: String) {

    /** The poll is still being sent: nobody can vote yet. */
    data class PollSending(override val optionId: String, override val optionAnswer: String) : PollOptionViewState(optionId, optionAnswer)

    /** The user has not voted: the votes are not shown. */
    data class PollReady(override val optionId: String, override val optionAnswer: String) : PollOptionViewState(optionId, optionAnswer)

    /** The user voted: the votes of each answer are shown, the user's own marked. */
    data class PollVoted(
            override val optionId: String,
            override val optionAnswer: String,
            val voteCount: Int,
            val votePercentage: Double,
            val isSelected: Boolean
    ) : PollOptionViewState(optionId, optionAnswer)

    /** The poll ended: the votes are shown, the winning answers marked. */
    data class PollEnded(
            override val optionId: String,
            override val optionAnswer: String,
            val voteCount: Int,
            val votePercentage: Double,
            val isWinner: Boolean
    ) : PollOptionViewState(optionId, optionAnswer)

    fun render(context: Context): String = when (this) {
        is PollSending, is PollReady -> optionAnswer
        is PollVoted -> context.getString(R.string.poll_option_with_votes, optionAnswer, voteCount, (votePercentage * 100).toInt())
        is PollEnded -> context.getString(R.string.poll_option_with_votes, optionAnswer, voteCount, (votePercentage * 100).toInt())
    }
}
