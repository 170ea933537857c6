/*
 * Renders a poll by rebuilding its answer rows on every bind: the container is emptied, then one
 * text row is inflated per option state, in list order. Each row shows the text its state renders.
 * A row is marked selected for the user's own vote or a winning answer, and it is enabled only
 * when voting is allowed.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.RoomDetailAction
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import text.StringResource

/** A poll: its question and its answers, each with its votes once the user voted or the poll ended; a click on an answer votes. */
abstract class PollItem : AbsMessageItem<PollItem.Holder>() {

    @EpoxyAttribute
    var pollQuestion: StringResource? = null

    @EpoxyAttribute
    var callback: TimelineEventController.Callback? = null

    @EpoxyAttribute
    var eventId: String? = null

    @EpoxyAttribute
    var canVote: Boolean = false

    @EpoxyAttribute
    var votesStatus: String? = null

    @EpoxyAttribute
    var edited: Boolean = false

    /**
     * Must be set before bind runs, or reading it throws.
     */
    @EpoxyAttribute
    lateinit var optionViewStates: List<PollOptionViewState>

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.questionTextView.text = pollQuestion?.charSequence
        holder.votesStatusTextView.text = votesStatus
        holder.optionsContainer.removeAllViews()
        optionViewStates.forEach { option ->
            val optionView = View.inflate(holder.view.context, R.layout.item_poll_option, null) as TextView
            optionView.text = option.render(holder.view.context)
            // && binds tighter than ||, so a row is selected when it is a voted row the user
            // picked or an ended row that won; sending and ready rows are never selected.
            optionView.isSelected = option is PollOptionViewState.PollVoted && option.isSelected || option is PollOptionViewState.PollEnded && option.isWinner
            optionView.isEnabled = canVote
            optionView.setOnClickListener {
                // Without an event id a click does nothing; otherwise it sends a vote for this
                // row's option id.
                val id = eventId ?: return@setOnClickListener
                callback?.onTimelineItemAction(RoomDetailAction.VoteToPoll(id, option.optionId))
            }
            holder.optionsContainer.addView(optionView)
        }
        holder.editedView?.isVisible = edited
    }

    override fun unbind(holder: Holder) {
        holder.optionsContainer.removeAllViews()
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder(R.layout.item_timeline_event_poll_stub) {
        val questionTextView by bind<TextView>(R.id.questionTextView)
        val optionsContainer by bind<LinearLayout>(R.id.optionsContainer)
        val votesStatusTextView by bind<TextView>(R.id.optionsVotesStatusTextView)
    }
}
