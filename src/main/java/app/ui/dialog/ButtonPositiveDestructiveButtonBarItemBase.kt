/*
 * Binds a bar of a positive and a destructive button. Both go through `bindButton`, which derives
 * each button's visibility from its text alone and sets its text and click action on every bind.
 * Either button can therefore be dropped by leaving its text null.
 */
package app.ui.dialog

import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import text.StringResource

/** A bar of two buttons side by side: a destructive one and a positive one; a button without text is hidden. */
abstract class ButtonPositiveDestructiveButtonBarItemBase : VectorEpoxyModel<ButtonPositiveDestructiveButtonBarItemBase.Holder>(R.layout.item_positive_destrutive_buttons) {

    @EpoxyAttribute var positiveText: StringResource? = null
    @EpoxyAttribute var destructiveText: StringResource? = null
    /**
     * Both click actions are left out of Epoxy's hash, so a new lambda on a rebuild does not
     * rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var positiveClickAction: ((View) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var destructiveClickAction: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindButton(holder.positiveButton, positiveText, positiveClickAction)
        bindButton(holder.destructiveButton, destructiveText, destructiveClickAction)
    }

    private fun bindButton(button: Button, text: StringResource?, action: ((View) -> Unit)?) {
        // Visibility depends only on the text. A button with an action but no text is hidden,
        // while one with text but no action is shown.
        button.isVisible = text != null
        button.text = text?.charSequence
        button.onClick(action)
    }

    /**
     * Note the ids: destructive_button and positive_button must both exist in the layout, or
     * binding fails.
     */
    class Holder : VectorEpoxyHolder() {
        val destructiveButton by bind<Button>(R.id.destructive_button)
        val positiveButton by bind<Button>(R.id.positive_button)
    }
}
