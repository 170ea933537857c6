/*
 * Binds a settings row's title and optional description, each from a string resource or a plain
 * string, and a click listener on the whole row.
 */
package im.vector.app.features.discovery

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A settings row: a title and, when given, a description under it. */
abstract class SettingsItem : VectorEpoxyModel<SettingsItem.Holder>(R.layout.item_settings_simple_item) {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var titleResId: Int? = null
    @EpoxyAttribute var description: String? = null
    @EpoxyAttribute var descriptionResId: Int? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.view.context
        // A resource id wins over the plain string, for the title and the description alike.
        holder.titleText.text = titleResId?.let { context.getString(it) } ?: title
        val descriptionText = descriptionResId?.let { context.getString(it) } ?: description
        holder.descriptionText.text = descriptionText
        // The description view is hidden when both sources give null or empty text, so no blank
        // line shows under the title.
        holder.descriptionText.isVisible = !descriptionText.isNullOrEmpty()
        holder.view.onClick(itemClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val titleText by bind<TextView>(R.id.settings_item_title)
        val descriptionText by bind<TextView>(R.id.settings_item_description)
    }
}
