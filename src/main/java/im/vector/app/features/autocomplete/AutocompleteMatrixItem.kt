/*
 * Epoxy row for a suggested user or room; a controller fills the attributes, and bind writes them
 * into the views of its Holder.
 */
package im.vector.app.features.autocomplete

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R
import extensions.setTextOrHide
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A suggested user or room: avatar, best name and a second line (the id, or what [subName] says).
 */
@EpoxyModelClass
abstract class AutocompleteMatrixItem : VectorEpoxyModel<AutocompleteMatrixItem.Holder>(R.layout.item_autocomplete_matrix_item) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var subName: String? = null
    /**
     * DoNotHash keeps this lambda out of the model's equality, so a new lambda on each build does
     * not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The click listener is set before the null check, so the row takes clicks even without a
        // matrixItem; in that case the text and avatar views are left as they were.
        holder.view.onClick(clickListener)
        val item = matrixItem ?: return
        holder.nameView.text = item.getBestName()
        // The member list, for example, passes the user id as subName; with no subName the item's
        // own id is shown.
        holder.subNameView.setTextOrHide(subName ?: item.id)
        avatarRenderer?.render(item, holder.avatarImageView)
    }

    class Holder : VectorEpoxyHolder() {
        val nameView by bind<TextView>(R.id.matrixItemAutocompleteName)
        val subNameView by bind<TextView>(R.id.matrixItemAutocompleteSubname)
        val avatarImageView by bind<ImageView>(R.id.matrixItemAutocompleteAvatar)
    }
}
