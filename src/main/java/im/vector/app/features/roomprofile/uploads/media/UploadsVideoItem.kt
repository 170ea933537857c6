/*
 * Draws one uploaded video as a tappable thumbnail cell in an Epoxy grid. bind routes the view's
 * click to listener and has imageContentRenderer draw data's thumbnail in thumbnail mode into the
 * holder's image view. Both lateinit attributes must be set before binding, or reading them
 * throws.
 */
package im.vector.app.features.roomprofile.uploads.media

import android.view.View
import android.widget.ImageView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.media.ImageContentRenderer
import im.vector.app.features.media.VideoContentRenderer

/** A video of a room's uploads, as a square thumbnail of the grid with a play mark. */
@EpoxyModelClass
abstract class UploadsVideoItem : VectorEpoxyModel<UploadsVideoItem.Holder>(R.layout.item_uploads_video) {

    @EpoxyAttribute lateinit var imageContentRenderer: ImageContentRenderer
    @EpoxyAttribute lateinit var data: VideoContentRenderer.Data
    /**
     * DoNotHash keeps a new lambda from making models unequal and forcing a rebind. The click
     * wrapper reads this field at click time, so a later change still takes effect.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener { listener?.invoke(it) }
        imageContentRenderer.render(data.thumbnailMediaData, ImageContentRenderer.Mode.THUMBNAIL, holder.imageView)
    }

    class Holder : VectorEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.uploadsVideoPreview)
    }
}
