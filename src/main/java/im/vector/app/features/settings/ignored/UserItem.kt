/*
 * Epoxy row for one ignored user. bind sets the click action on the whole row, renders the avatar
 * through avatarRenderer, and fills the name and ID views from matrixItem. Only matrixItem is part
 * of the model's hash, so a change to the renderer or the click lambda alone does not cause a
 * rebind.
 */
package im.vector.app.features.settings.ignored

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/** A user: avatar, name and id; a click runs [itemClickAction]. */
abstract class UserItem : VectorEpoxyModel<UserItem.Holder>(R.layout.item_ignored_user) {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickAction: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When matrixItem is null, bind stops here and sets no click, avatar or text.
        val item = matrixItem ?: return
        holder.view.onClick(itemClickAction)
        avatarRenderer?.render(item, holder.avatar)
        holder.name.text = item.getBestName()
        holder.userId.text = item.id
    }

    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.ignored_user_avatar)
        val name by bind<TextView>(R.id.ignored_user_name)
        val userId by bind<TextView>(R.id.ignored_user_id)
    }
}
