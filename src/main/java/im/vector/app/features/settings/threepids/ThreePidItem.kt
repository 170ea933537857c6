/*
 * Epoxy row for one email address or phone number: its text with a leading icon and an optional
 * remove button.
 */
package im.vector.app.features.settings.threepids

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** An email address or phone number of the account, with its icon and a button to remove it. */
abstract class ThreePidItem : VectorEpoxyModel<ThreePidItem.Holder>(R.layout.item_settings_three_pid) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var iconResId: Int? = null
    /**
     * DoNotHash keeps this lambda out of the model's equality, so a new lambda created on each
     * build does not count as a change by itself.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var deleteClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
        // A null icon becomes 0, which places no drawable at the start.
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId ?: 0, 0, 0, 0)
        // The button is hidden when no listener is set, which is the case for pending addresses.
        holder.delete.isVisible = deleteClickListener != null
        holder.delete.setOnClickListener(deleteClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.settings_three_pid_title)
        val delete by bind<Button>(R.id.settings_three_pid_delete)
    }
}
