/*
 * Binds one sheet row from a title resource, an icon resource and a click listener. The title is
 * painted in the failed-text colour when the action is destructive and in the primary colour
 * otherwise. unbind drops the listener so a recycled view keeps no reference to it. Equality
 * compares the two resources and the flag on top of the base model, and leaves out the listener.
 */
package im.vector.app.features.home.room.detail.timeline.action

import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** One action of a message's actions sheet: its icon and title (in red for a destructive one). */
class MessageActionItem(
        @StringRes private val titleRes: Int,
        @DrawableRes private val iconRes: Int,
        private val destructive: Boolean,
        private val listener: View.OnClickListener
) : VectorEpoxyModel<MessageActionItem.Holder>(R.layout.item_bottom_sheet_action) {

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.setText(titleRes)
        holder.title.setTextColor(ContextCompat.getColor(holder.view.context, if (destructive) R.color.timeline_text_failed else R.color.timeline_text_primary))
        holder.icon.setImageResource(iconRes)
        holder.view.setOnClickListener(listener)
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * A model that differs only in its listener counts as equal, so the diff does not rebind the
     * row for it.
     */
    override fun equals(other: Any?): Boolean =
            other is MessageActionItem && super.equals(other) && other.titleRes == titleRes && other.iconRes == iconRes && other.destructive == destructive

    /**
     * Leaves out destructive, which still keeps equal models hashing equal.
     */
    override fun hashCode(): Int = 31 * (31 * super.hashCode() + titleRes) + iconRes

    class Holder : VectorEpoxyHolder() {
        val icon by bind<ImageView>(R.id.bottomSheetActionIcon)
        val title by bind<TextView>(R.id.bottomSheetActionTitle)
    }
}
