/*
 * Binds a single-choice row: a title, given as text or as a string resource, and a radio image
 * that follows [selected]. The image's content description is switched along with it, so
 * accessibility services read the same state that is drawn.
 */
package app.ui.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/**
 * A row with a title and a radio mark that shows whether it is the selected choice.
 */
abstract class BaseRadioButtonModel : VectorEpoxyModel<BaseRadioButtonModel.Holder>(R.layout.item_radio_button) {

    /**
     * Used only when [titleRes] is null.
     */
    @EpoxyAttribute var title: String? = null
    /** Wins over [title] when set. */
    @EpoxyAttribute var titleRes: Int? = null
    @EpoxyAttribute var selected: Boolean = false
    /**
     * A lambda that is left out of Epoxy's hash, so a new instance does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(listener)
        val res = titleRes
        // A resource id, when set, replaces any [title] that is also set.
        if (res != null) holder.titleText.setText(res) else holder.titleText.text = title
        holder.radioImage.setImageResource(if (selected) R.drawable.radio_selected else R.drawable.radio_unselected)
        // The description follows [selected], so screen readers announce the same state the image
        // shows.
        holder.radioImage.contentDescription = holder.view.context.getString(
                if (selected) R.string.selectedDescription else R.string.unselectedDescription
        )
    }

    class Holder : VectorEpoxyHolder() {
        val titleText by bind<TextView>(R.id.itemRadioButtonTitle)
        val radioImage by bind<ImageView>(R.id.itemRadioButtonImage)
    }
}
