/*
 * Epoxy row for one read receipt. bind fills the avatar, the name and the optional time from the
 * attributes the controller sets, and wires the row click to userClicked. unbind clears the avatar
 * and the click listener, so a recycled row keeps neither.
 */
package im.vector.app.features.home.room.detail.readreceipts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/** A user who read the message: avatar, name and, when known, when they read it; a click opens the user. */
abstract class DisplayReadReceiptItem : VectorEpoxyModel<DisplayReadReceiptItem.Holder>(R.layout.item_display_read_receipt) {

    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute var timestamp: String? = null
    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    /**
     * DoNotHash keeps a fresh lambda on each build from counting as a change of the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var userClicked: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        avatarRenderer.render(matrixItem, holder.avatarView)
        holder.displayNameView.text = matrixItem.getBestName()
        holder.timestampView.text = timestamp
        // A null timestamp hides the time view instead of showing empty text.
        holder.timestampView.isVisible = timestamp != null
        holder.view.setOnClickListener { userClicked?.invoke(it) }
    }

    override fun unbind(holder: Holder) {
        avatarRenderer.clear(holder.avatarView)
        holder.view.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Looks up the avatar, name and time views by their ids in item_display_read_receipt.
     */
    class Holder : VectorEpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.readReceiptAvatar)
        val displayNameView by bind<TextView>(R.id.readReceiptName)
        val timestampView by bind<TextView>(R.id.readReceiptDate)
    }
}
