/*
 * Epoxy row with two radio buttons, open or closed, for a poll's type: bind checks the button that
 * matches pollType, then passes the user's later changes to pollTypeChangedListener.
 */
package im.vector.app.features.poll.create

import android.widget.RadioGroup
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import org.gallarel.android.sdk.api.session.room.model.message.PollType

/** The choice between an open poll, whose results show as people vote, and a closed one, whose results show when it ends. */
@EpoxyModelClass
abstract class PollTypeSelectionItem : VectorEpoxyModel<PollTypeSelectionItem.Holder>(R.layout.item_poll_type_selection) {

    @EpoxyAttribute var pollType: PollType = PollType.DISCLOSED_UNSTABLE
    /**
     * Left out of the model's hash and equality, so a new listener instance alone doesn't make
     * Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var pollTypeChangedListener: RadioGroup.OnCheckedChangeListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Detached first because check() fires the group's listener, and restoring the current
        // type must not look like a user choice.
        holder.pollTypeRadioGroup.setOnCheckedChangeListener(null)
        // Both disclosed variants check the open button; every other type checks the closed one.
        holder.pollTypeRadioGroup.check(
                if (pollType == PollType.DISCLOSED_UNSTABLE || pollType == PollType.DISCLOSED) R.id.openPollTypeRadioButton else R.id.closedPollTypeRadioButton
        )
        holder.pollTypeRadioGroup.setOnCheckedChangeListener(pollTypeChangedListener)
    }

    override fun unbind(holder: Holder) {
        holder.pollTypeRadioGroup.setOnCheckedChangeListener(null)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val pollTypeRadioGroup by bind<RadioGroup>(R.id.pollTypeRadioGroup)
    }
}
