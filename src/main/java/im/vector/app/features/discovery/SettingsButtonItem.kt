/*
 * Binds one settings button: its text from a string resource or a plain string, its text colour
 * from the colour provider and the button style, and its click listener.
 */
package im.vector.app.features.discovery

import android.view.View
import android.widget.Button
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.attributes.ButtonStyle
import resources.ColorProvider

/** A button alone on its row, its text coloured by its [buttonStyle]. */
abstract class SettingsButtonItem : VectorEpoxyModel<SettingsButtonItem.Holder>(R.layout.item_settings_button) {

    /**
     * Not hashed, so a new provider or listener alone does not make Epoxy treat the model as
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var colorProvider: ColorProvider? = null
    @EpoxyAttribute var buttonTitle: String? = null
    @EpoxyAttribute var buttonTitleId: Int? = null
    @EpoxyAttribute var buttonStyle: ButtonStyle = ButtonStyle.POSITIVE
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var buttonClickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val button = holder.button
        // buttonTitleId wins over buttonTitle when both are set.
        button.text = buttonTitleId?.let { button.context.getString(it) } ?: buttonTitle
        // With no colorProvider the text colour is not touched.
        colorProvider?.let { button.setTextColor(it.getColor(buttonStyle.textColorRes)) }
        button.onClick(buttonClickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val button by bind<Button>(R.id.settings_item_button)
    }
}
