/*
 * Binds one image cell of the uploads grid: it renders a thumbnail of data through
 * ImageContentRenderer into the cell's image view and forwards clicks to listener.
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

/** An image of a room's uploads, as a square thumbnail of the grid. */
@EpoxyModelClass
abstract class UploadsImageItem : VectorEpoxyModel<UploadsImageItem.Holder>(R.layout.item_uploads_image) {

    /**
     * Both lateinit attributes must be set by the controller before bind, or reading them in bind
     * throws.
     */
    @EpoxyAttribute lateinit var imageContentRenderer: ImageContentRenderer
    @EpoxyAttribute lateinit var data: ImageContentRenderer.Data
    /**
     * DoNotHash keeps the click lambda out of Epoxy's model comparison, so a new lambda on each
     * rebuild does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener { listener?.invoke(it) }
        imageContentRenderer.render(data, ImageContentRenderer.Mode.THUMBNAIL, holder.imageView)
    }

    class Holder : VectorEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.uploadsImagePreview)
    }
}
