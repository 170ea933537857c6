package im.vector.app.features.form

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The avatar of a form (a new room's, a profile's): the picked image, else the item's avatar; a
 * click picks another, the delete button removes it. Paddings are dimension resources, sizes pixels.
 */
@EpoxyModelClass
abstract class FormEditableAvatarItem : VectorEpoxyModel<FormEditableAvatarItem.Holder>(R.layout.item_editable_avatar) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var enabled: Boolean = true
    @EpoxyAttribute var imageUri: Uri? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var deleteListener: ((View) -> Unit)? = null
    @EpoxyAttribute var containerBackground: Drawable? = null
    @EpoxyAttribute var addIconTint: Int? = null
    @EpoxyAttribute var addIconRes: Int? = null
    /** The avatar's size as a share of 128dp. */
    @EpoxyAttribute var scaleFor128: Float? = null
    @EpoxyAttribute var paddingStart: Int? = null
    @EpoxyAttribute var paddingEnd: Int? = null
    @EpoxyAttribute var paddingTop: Int? = null
    @EpoxyAttribute var paddingBottom: Int? = null
    @EpoxyAttribute var minAvatarSize: Int? = null
    @EpoxyAttribute var maxAvatarSize: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val view = holder.view
        containerBackground?.let { view.background = it }
        val px = view.resources::getDimensionPixelSize
        view.setPaddingRelative(paddingStart?.let(px) ?: view.paddingStart, paddingTop?.let(px) ?: view.paddingTop,
                paddingEnd?.let(px) ?: view.paddingEnd, paddingBottom?.let(px) ?: view.paddingBottom)
        scaleFor128?.let { scale ->
            val size = (128 * scale * view.resources.displayMetrics.density).toInt()
                    .coerceAtLeast(minAvatarSize ?: 0).coerceAtMost(maxAvatarSize ?: Int.MAX_VALUE)
            holder.image.updateLayoutParams { width = size; height = size }
        }
        holder.image.onClick(clickListener?.takeIf { enabled })
        val uri = imageUri
        val item = matrixItem
        when {
            uri != null -> holder.image.setImageURI(uri)
            item != null -> avatarRenderer?.render(item, holder.image)
            else -> holder.image.setImageDrawable(null)
        }
        holder.addIcon.isVisible = uri == null && item?.avatarUrl.isNullOrEmpty()
        addIconRes?.let { holder.addIcon.setImageResource(it) }
        addIconTint?.let { holder.addIcon.setColorFilter(it) }
        holder.delete.isVisible = enabled && (uri != null || !item?.avatarUrl.isNullOrEmpty())
        holder.delete.onClick(deleteListener?.takeIf { enabled })
    }

    class Holder : VectorEpoxyHolder() {
        val image by bind<ImageView>(R.id.itemEditableAvatarImage)
        val addIcon by bind<ImageView>(R.id.itemEditableAvatarAdd)
        val delete by bind<View>(R.id.itemEditableAvatarDelete)
    }
}

/** The same, shown as a square (a space's avatar). */
@EpoxyModelClass
abstract class FormEditableSquareAvatarItem : VectorEpoxyModel<FormEditableSquareAvatarItem.Holder>(R.layout.item_editable_square_avatar) {

    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var matrixItem: MatrixItem? = null
    @EpoxyAttribute var enabled: Boolean = true
    @EpoxyAttribute var imageUri: Uri? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: ((View) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var deleteListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.image.onClick(clickListener?.takeIf { enabled })
        val uri = imageUri
        val item = matrixItem
        when {
            uri != null -> holder.image.setImageURI(uri)
            item != null -> avatarRenderer?.render(item, holder.image)
            else -> holder.image.setImageDrawable(null)
        }
        holder.delete.isVisible = enabled && (uri != null || !item?.avatarUrl.isNullOrEmpty())
        holder.delete.onClick(deleteListener?.takeIf { enabled })
    }

    class Holder : VectorEpoxyHolder() {
        val image by bind<ImageView>(R.id.itemEditableAvatarImage)
        val delete by bind<View>(R.id.itemEditableAvatarDelete)
    }
}
