/*
 * Renders a verification request with the other user's name and a status line. The status is
 * worked out once per bind, from the request state and from its age measured against the clock
 * given as an attribute. A waiting request therefore turns to expired only when the row is bound
 * again.
 */
package im.vector.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import time.Clock

/** A request of a user to verify another in the room, and where it stands (waiting, accepted, done, cancelled). */
abstract class VerificationRequestItem : AbsBaseMessageItem<VerificationRequestItem.Holder>(R.layout.item_timeline_event_verification_request) {

    override val baseAttributes: AbsBaseMessageItem.Attributes
        get() = attributes

    @EpoxyAttribute
    lateinit var attributes: Attributes

    @EpoxyAttribute
    lateinit var clock: Clock

    @EpoxyAttribute
    var callback: TimelineEventController.Callback? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = holder.view.context.getString(R.string.verification_request_from, attributes.otherUserName)
        // A request counts as expired when more than ten minutes have passed since it was sent; at
        // exactly ten minutes it is still waiting.
        val expired = clock.epochMillis() - attributes.requestTimestamp > VERIFICATION_REQUEST_TIMEOUT_MILLIS
        holder.statusView.setText(
                when {
                    attributes.state == VerificationState.DONE -> R.string.verification_state_done
                    attributes.state == VerificationState.CANCELED -> R.string.verification_state_cancelled
                    expired -> R.string.verification_state_expired
                    else -> R.string.verification_state_waiting
                }
        )
    }

    class Holder : AbsBaseMessageItem.Holder(0) {
        val titleView by bind<TextView>(R.id.itemVerificationTitle)
        val statusView by bind<TextView>(R.id.itemVerificationStatus)
    }

    enum class VerificationState { REQUEST, DONE, CANCELED }

    data class Attributes(
            val otherUserId: String,
            val otherUserName: String,
            val referenceId: String,
            val state: VerificationState,
            val requestTimestamp: Long,
            override val informationData: MessageInformationData,
            override val itemLongClickListener: View.OnLongClickListener? = null,
            override val itemClickListener: ((View) -> Unit)? = null,
            override val reactionPillCallback: TimelineEventController.ReactionPillCallback? = null,
            override val callback: TimelineEventController.Callback? = null
    ) : AbsBaseMessageItem.Attributes

    companion object {
        /**
         * 600,000 milliseconds, which is ten minutes.
         */
        private const val VERIFICATION_REQUEST_TIMEOUT_MILLIS = 10 * 60 * 1000L
    }
}
