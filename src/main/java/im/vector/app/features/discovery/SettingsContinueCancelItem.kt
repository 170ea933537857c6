/*
 * A row with a continue and a cancel button: bind copies the text, the enabled state and the click
 * handlers from the model onto the two buttons the holder finds in the layout.
 */
package im.vector.app.features.discovery

import android.view.View
import android.widget.Button
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A cancel button and a continue button, the latter enabled while [canContinue]. */
abstract class SettingsContinueCancelItem : VectorEpoxyModel<SettingsContinueCancelItem.Holder>(R.layout.item_settings_continue_cancel) {

    @EpoxyAttribute var continueText: String? = null
    /**
     * The handlers are not hashed, so changing only a handler does not count as a change of the
     * model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var continueOnClick: ((View) -> Unit)? = null
    /**
     * Defaults to true, so continue is enabled unless the controller turns it off.
     */
    @EpoxyAttribute var canContinue: Boolean = true
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var cancelOnClick: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.continueButton.text = continueText
        holder.continueButton.isEnabled = canContinue
        holder.continueButton.onClick(continueOnClick)
        // Cancel has no enabled flag; bind never changes its enabled state.
        holder.cancelButton.onClick(cancelOnClick)
    }

    class Holder : VectorEpoxyHolder() {
        val cancelButton by bind<Button>(R.id.settings_cancel_button)
        val continueButton by bind<Button>(R.id.settings_continue_button)
    }
}
