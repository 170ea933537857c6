/*
 * An Epoxy model for one row of the edit history list. It binds a time label and a body into
 * item_edit_history.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory

import android.view.ViewParent
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** One version of an edited message: when it was made, and its text. */
class EditHistoryItem(private val time: String, private val body: CharSequence) :
        VectorEpoxyModel<EditHistoryItem.Holder>(R.layout.item_edit_history) {

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.timeView.text = time
        holder.bodyView.text = body
    }

    /**
     * The body is compared by its text, so a re-rendered body with the same characters counts as
     * unchanged and its row is not rebound.
     */
    override fun equals(other: Any?) = other is EditHistoryItem && super.equals(other) && other.time == time && other.body.toString() == body.toString()

    /**
     * Hashes the same parts that equals compares, with the body again taken as text.
     */
    override fun hashCode() = 31 * (31 * super.hashCode() + time.hashCode()) + body.toString().hashCode()

    class Holder : VectorEpoxyHolder() {
        val timeView by bind<TextView>(R.id.editHistoryTime)
        val bodyView by bind<TextView>(R.id.editHistoryBody)
    }
}
