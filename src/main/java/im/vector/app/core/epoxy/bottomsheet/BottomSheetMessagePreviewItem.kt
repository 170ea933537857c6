/*
 * Fills the message preview at the top of a message's actions sheet from its Epoxy attributes.
 * bind writes the sender's avatar and best name, the body with the given movement method, and the
 * optional details, time, image thumbnail and location, hiding the details, image and location
 * views when their value is null. unbind clears the avatar and image renderers and removes the
 * avatar and sender click listeners, so a recycled holder keeps no old image or callback.
 */
package im.vector.app.core.epoxy.bottomsheet

import android.text.method.MovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.action.LocationUiData
import im.vector.app.features.home.room.detail.timeline.item.BindingOptions
import im.vector.app.features.media.ImageContentRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import text.StringResource

/**
 * The message at the top of its actions sheet: its sender (a click opens the sender), its time,
 * its text or the thumbnail of its image, and the details of its file.
 */
abstract class BottomSheetMessagePreviewItem : VectorEpoxyModel<BottomSheetMessagePreviewItem.Holder>(R.layout.item_bottom_sheet_message_preview) {

    /**
     * avatarRenderer, matrixItem and body are lateinit, so a model bound without any of them
     * throws.
     */
    @EpoxyAttribute lateinit var avatarRenderer: AvatarRenderer
    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute lateinit var body: StringResource
    @EpoxyAttribute var bindingOptions: BindingOptions? = null
    @EpoxyAttribute var bodyDetails: StringResource? = null
    @EpoxyAttribute var imageContentRenderer: ImageContentRenderer? = null
    @EpoxyAttribute var data: ImageContentRenderer.Data? = null
    @EpoxyAttribute var time: String? = null
    @EpoxyAttribute var locationUiData: LocationUiData? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var movementMethod: MovementMethod? = null
    /**
     * Kept out of the model's hash by DoNotHash, so a new lambda on each build does not make the
     * row count as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var userClicked: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        avatarRenderer.render(matrixItem, holder.avatar)
        // The avatar and the sender's name both pass the clicked view to userClicked; with no
        // userClicked set, these clicks do nothing.
        holder.avatar.setOnClickListener { userClicked?.invoke(it) }
        holder.sender.setOnClickListener { userClicked?.invoke(it) }
        holder.sender.text = matrixItem.getBestName()
        holder.body.movementMethod = movementMethod
        holder.body.text = body.charSequence
        holder.bodyDetails.text = bodyDetails?.charSequence
        holder.bodyDetails.isVisible = bodyDetails != null
        holder.time.text = time
        val media = data
        holder.image.isVisible = media != null
        // The thumbnail is drawn only when both the image data and a renderer are set.
        if (media != null) imageContentRenderer?.render(media, ImageContentRenderer.Mode.THUMBNAIL, holder.image)
        holder.location.isVisible = locationUiData != null
        holder.location.text = locationUiData?.geoUri
    }

    override fun unbind(holder: Holder) {
        // Clearing the renderers lets the next message bound to this recycled holder start from
        // empty views.
        imageContentRenderer?.clear(holder.image)
        avatarRenderer.clear(holder.avatar)
        holder.avatar.setOnClickListener(null)
        holder.sender.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.bottom_sheet_message_preview_avatar)
        val sender by bind<TextView>(R.id.bottom_sheet_message_preview_sender)
        val body by bind<TextView>(R.id.bottom_sheet_message_preview_body)
        val bodyDetails by bind<TextView>(R.id.bottom_sheet_message_preview_body_details)
        val time by bind<TextView>(R.id.bottom_sheet_message_preview_timestamp)
        val image by bind<ImageView>(R.id.bottom_sheet_message_preview_image)
        val location by bind<TextView>(R.id.bottom_sheet_message_preview_location)
    }
}
