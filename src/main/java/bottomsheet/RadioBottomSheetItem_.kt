/*
 * An Epoxy model: the controller sets title, description and selected through the chained setters,
 * and bind copies them into the holder's views. Equality covers all three fields, so Epoxy rebinds
 * a row whenever any of them changes.
 */
package bottomsheet

import android.view.ViewParent
import android.widget.RadioButton
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import extensions.setTextOrHide
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** A choice of a bottom sheet's list: a radio button with its title, checked when [selected], and a description under it. */
open class RadioBottomSheetItem_ : VectorEpoxyModel<RadioBottomSheetItem_.Holder>(R.layout.item_bottom_sheet_radio) {

    private var title: String? = null
    private var description: String? = null
    private var selected: Boolean = false

    fun title(title: String?) = apply {
        // onMutation comes first so Epoxy can reject a change to a model that is already in use.
        onMutation()
        this.title = title
    }

    fun description(description: String?) = apply {
        onMutation()
        this.description = description
    }

    fun selected(selected: Boolean) = apply {
        onMutation()
        this.selected = selected
    }

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The title is drawn as the radio button's own text, not in a separate view.
        holder.radio.text = title
        holder.radio.isChecked = selected
        holder.description.setTextOrHide(description)
    }

    /**
     * Both the superclass state and the three fields must match; if any one differs, the model
     * counts as changed and is rebound.
     */
    override fun equals(other: Any?): Boolean =
            this === other || (other is RadioBottomSheetItem_ && super.equals(other) &&
                    title == other.title && description == other.description && selected == other.selected)

    /**
     * Hashes the same values that equals compares, which keeps the two methods consistent.
     */
    override fun hashCode(): Int = listOf(super.hashCode(), title, description, selected).hashCode()

    class Holder : VectorEpoxyHolder() {
        val radio by bind<RadioButton>(R.id.bottomSheetRadioButton)
        val description by bind<TextView>(R.id.bottomSheetRadioDescription)
    }
}
