/*
 * An Epoxy row model whose fields are set by SessionDetailsController and copied into the row's
 * views on bind.
 */
package im.vector.app.features.settings.devices.v2.details

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A value of a session's details: its name and the value; a long press copies the value. */
abstract class SessionDetailsContentItem : VectorEpoxyModel<SessionDetailsContentItem.Holder>(R.layout.item_session_details_content) {

    var title: String? = null
    var description: String? = null
    /**
     * The controller turns this off for the last row of each section.
     */
    var hasDivider: Boolean = true
    var onLongClickListener: View.OnLongClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Set on every bind, even when null, so a reused view doesn't keep a previous row's
        // listener.
        holder.view.setOnLongClickListener(onLongClickListener)
        holder.sessionDetailsContentTitle.text = title
        holder.sessionDetailsContentDescription.text = description
        holder.sessionDetailsContentDivider.isVisible = hasDivider
    }

    /**
     * Looks up the row's title, value and divider views by id.
     */
    class Holder : VectorEpoxyHolder() {
        val sessionDetailsContentTitle by bind<TextView>(R.id.sessionDetailsContentTitle)
        val sessionDetailsContentDescription by bind<TextView>(R.id.sessionDetailsContentDescription)
        val sessionDetailsContentDivider by bind<View>(R.id.sessionDetailsContentDivider)
    }
}
