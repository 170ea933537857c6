package im.vector.app.features.home.room.detail.timeline.factory

import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.item.PollOptionViewState
import resources.StringProvider
import javax.inject.Inject

/** What a poll row shows: its question, its answers with their votes when they may be shown, and whether the user may vote. */
data class PollViewState(
        val question: String,
        val votesStatus: String,
        val canVote: Boolean,
        val optionViewStates: List<PollOptionViewState>
)

/** The answers of a poll and the votes it received, as read from its events. */
data class PollSummary(
        val question: String,
        /** The answers, by id, in their order. */
        val answers: List<Pair<String, String>>,
        /** The answer each user chose last, by user id. */
        val votes: Map<String, String>,
        val myVote: String?,
        val isClosed: Boolean,
        val isSent: Boolean
)

/** Builds the view state of a poll row from the poll and its votes. */
class PollItemViewStateFactory @Inject constructor(private val stringProvider: StringProvider) {

    fun create(poll: PollSummary): PollViewState {
        val totalVotes = poll.votes.size
        val countByAnswer = poll.votes.values.groupingBy { it }.eachCount()
        val winnerCount = countByAnswer.values.maxOrNull() ?: 0
        val options = poll.answers.map { (id, answer) ->
            val count = countByAnswer[id] ?: 0
            val percentage = if (totalVotes == 0) 0.0 else count.toDouble() / totalVotes
            when {
                !poll.isSent -> PollOptionViewState.PollSending(id, answer)
                poll.isClosed -> PollOptionViewState.PollEnded(id, answer, count, percentage, count == winnerCount && count > 0)
                poll.myVote != null -> PollOptionViewState.PollVoted(id, answer, count, percentage, poll.myVote == id)
                else -> PollOptionViewState.PollReady(id, answer)
            }
        }
        val votesStatus = when {
            poll.isClosed -> stringProvider.getQuantityString(R.plurals.poll_total_vote_count_after_ended, totalVotes, totalVotes)
            poll.myVote != null -> stringProvider.getQuantityString(R.plurals.poll_total_vote_count_before_ended_and_voted, totalVotes, totalVotes)
            totalVotes == 0 -> stringProvider.getString(R.string.poll_no_votes_cast)
            else -> stringProvider.getQuantityString(R.plurals.poll_total_vote_count_before_ended_and_not_voted, totalVotes, totalVotes)
        }
        return PollViewState(
                question = poll.question,
                votesStatus = votesStatus,
                canVote = poll.isSent && !poll.isClosed,
                optionViewStates = options
        )
    }
}
