/*
 * Epoxy row for one locale: a title, an optional subtitle, and a click listener on the whole row.
 * The click listener is left out of the hash, so only a text change causes a rebind.
 */
package im.vector.app.features.settings.locale

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A locale to pick: its name, and what tells it apart from another of the same language. */
abstract class LocaleItem : VectorEpoxyModel<LocaleItem.Holder>(R.layout.item_locale) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var subtitle: String? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickListener)
        holder.titleView.text = title
        holder.subtitleView.text = subtitle
        // The subtitle view is hidden for a null or empty subtitle, e.g. outside developer mode
        // where the controller sets none.
        holder.subtitleView.isVisible = !subtitle.isNullOrEmpty()
    }

    class Holder : VectorEpoxyHolder() {
        val titleView by bind<TextView>(R.id.localeTitle)
        val subtitleView by bind<TextView>(R.id.localeSubtitle)
    }
}
