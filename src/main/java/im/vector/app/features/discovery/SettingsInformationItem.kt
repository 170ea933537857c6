/*
 * Binds one message row, setting its text and its text colour from the model.
 */
package im.vector.app.features.discovery

import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A message in a settings list, in the colour [textColor] (a colour value). */
abstract class SettingsInformationItem : VectorEpoxyModel<SettingsInformationItem.Holder>(R.layout.item_settings_information) {

    @EpoxyAttribute var message: String? = null
    /**
     * A colour value, not a resource id; the default 0 is fully transparent, so the text stays
     * invisible until a colour is set.
     */
    @EpoxyAttribute var textColor: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textView.text = message
        holder.textView.setTextColor(textColor)
    }

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.settings_information_text)
    }
}
