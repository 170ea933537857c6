/*
 * Epoxy models for the large page and the thumbnail, both drawn by renderAttachment: images and
 * videos show a Glide load of their URI, and other files show their name. The thumbnail also shows
 * a mark when it is the current attachment, and passes clicks to the listener the controller gave
 * it.
 */
package im.vector.app.features.attachments.preview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/** An image or a video shows its picture; any other file shows its name. */
private fun renderAttachment(attachment: ContentAttachmentData, imageView: ImageView, nameView: TextView) {
    val visual = attachment.type == ContentAttachmentData.Type.IMAGE || attachment.type == ContentAttachmentData.Type.VIDEO
    // Visibility is set both ways on every bind, because holders are reused for attachments of
    // other types.
    imageView.visibility = if (visual) View.VISIBLE else View.GONE
    nameView.visibility = if (visual) View.GONE else View.VISIBLE
    // The name is set even when it is hidden, so a reused holder never shows an earlier file's
    // name.
    nameView.text = attachment.name
    if (visual) Glide.with(imageView).load(attachment.queryUri).into(imageView)
}

/** The attachment shown large. */
@EpoxyModelClass
abstract class AttachmentBigPreviewItem : VectorEpoxyModel<AttachmentBigPreviewItem.Holder>(R.layout.item_attachment_big_preview) {

    @EpoxyAttribute lateinit var attachment: ContentAttachmentData

    override fun bind(holder: Holder) {
        super.bind(holder)
        renderAttachment(attachment, holder.imageView, holder.nameView)
    }

    class Holder : VectorEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.attachmentBigImageView)
        val nameView by bind<TextView>(R.id.attachmentBigFileName)
    }
}

/** A small attachment of the strip below; the one shown large is marked. */
@EpoxyModelClass
abstract class AttachmentMiniaturePreviewItem : VectorEpoxyModel<AttachmentMiniaturePreviewItem.Holder>(R.layout.item_attachment_miniature_preview) {

    @EpoxyAttribute lateinit var attachment: ContentAttachmentData
    @EpoxyAttribute var checked: Boolean = false
    /**
     * DoNotHash leaves the listener out of the model's equality, so a new lambda on each build
     * does not make Epoxy rebind an unchanged thumbnail.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        renderAttachment(attachment, holder.imageView, holder.nameView)
        // INVISIBLE keeps the mark's space, so the thumbnail's layout stays the same when the
        // selection moves.
        holder.checkedView.visibility = if (checked) View.VISIBLE else View.INVISIBLE
        holder.view.setOnClickListener(clickListener)
    }

    class Holder : VectorEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.attachmentMiniatureImageView)
        val nameView by bind<TextView>(R.id.attachmentMiniatureFileName)
        val checkedView by bind<View>(R.id.attachmentMiniatureChecked)
    }
}
