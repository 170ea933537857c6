/*
 * An Epoxy header model whose top margin is set in code on each bind.
 */
package im.vector.app.features.settings.devices.v2.details

import android.view.ViewGroup
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import utils.DimensionConverter

/** The title of a section of a session's details. */
abstract class SessionDetailsHeaderItem : VectorEpoxyModel<SessionDetailsHeaderItem.Holder>(R.layout.item_session_details_header) {

    var title: String? = null
    var addExtraTopMargin: Boolean = false
    /**
     * Must be set before bind; the controller sets it on each header it builds.
     */
    lateinit var dimensionConverter: DimensionConverter

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.sessionDetailsHeaderTitle.text = title
        (holder.sessionDetailsHeaderTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // 32dp above a header that follows another section, 16dp above the first; a view whose
            // layout params carry no margins is left as it is.
            it.topMargin = dimensionConverter.dpToPx(if (addExtraTopMargin) 32 else 16)
            holder.sessionDetailsHeaderTitle.layoutParams = it
        }
    }

    class Holder : VectorEpoxyHolder() {
        val sessionDetailsHeaderTitle by bind<TextView>(R.id.sessionDetailsHeaderTitle)
    }
}
