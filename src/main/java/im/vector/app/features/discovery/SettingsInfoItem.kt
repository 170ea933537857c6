/*
 * Binds a helper text row: its text from a resource or a plain string, an optional start icon, and
 * a click listener on the whole row.
 */
package im.vector.app.features.discovery

import android.view.View
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A helper text under a settings row, with an icon before it when [showCompoundDrawable]. */
abstract class SettingsInfoItem : VectorEpoxyModel<SettingsInfoItem.Holder>(R.layout.item_settings_helper_info) {

    @EpoxyAttribute var helperText: String? = null
    @EpoxyAttribute var helperTextResId: Int? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute var compoundDrawable: Int = R.drawable.ic_settings_info
    @EpoxyAttribute var showCompoundDrawable: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        val textView = holder.text
        // helperTextResId wins over helperText when both are set.
        textView.text = helperTextResId?.let { textView.context.getString(it) } ?: helperText
        // Relative bounds put the icon on the start side in both left-to-right and right-to-left
        // layouts; 0 removes any icon, including one left on a reused view.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(if (showCompoundDrawable) compoundDrawable else 0, 0, 0, 0)
        holder.view.onClick(itemClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val text by bind<TextView>(R.id.settings_helper_text)
    }
}
