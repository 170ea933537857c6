/*
 * Two Epoxy controllers render the same preview state: one full-size page per attachment for the
 * large list, and one thumbnail per attachment for the strip, where the current index is marked.
 */
package im.vector.app.features.attachments.preview

import com.airbnb.epoxy.TypedEpoxyController
import javax.inject.Inject

/** The attachments shown large, one page each. */
class AttachmentBigPreviewController @Inject constructor() : TypedEpoxyController<AttachmentsPreviewViewState>() {

    override fun buildModels(data: AttachmentsPreviewViewState) {
        // Ids come from positions, so after a removal the following positions are rebound to the
        // next attachment rather than moved.
        data.attachments.forEachIndexed { index, attachment ->
            AttachmentBigPreviewItem_()
                    .id("big_$index")
                    .attachment(attachment)
                    .addTo(this)
        }
    }
}

/** The strip of small attachments; a click shows one large. */
class AttachmentMiniaturePreviewController @Inject constructor() : TypedEpoxyController<AttachmentsPreviewViewState>() {

    var callback: Callback? = null

    override fun buildModels(data: AttachmentsPreviewViewState) {
        val host = this
        // The click reads callback only when it fires, so once the fragment clears it, later
        // clicks do nothing.
        data.attachments.forEachIndexed { index, attachment ->
            AttachmentMiniaturePreviewItem_()
                    .id("miniature_$index")
                    .attachment(attachment)
                    .checked(data.currentAttachmentIndex == index)
                    .clickListener { _ -> host.callback?.onAttachmentClicked(index) }
                    .addTo(this)
        }
    }

    fun interface Callback {
        fun onAttachmentClicked(position: Int)
    }
}
