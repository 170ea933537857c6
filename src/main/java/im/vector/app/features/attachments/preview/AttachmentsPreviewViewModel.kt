/*
 * Keeps the attachment list and the index of the one shown; SetCurrentAttachment sets the index
 * exactly as given.
 */
package im.vector.app.features.attachments.preview

import platform.VectorViewModel

/** The files to send and the one shown; one may be left out before sending. */
class AttachmentsPreviewViewModel(
        initialState: AttachmentsPreviewViewState
) : VectorViewModel<AttachmentsPreviewViewState, AttachmentsPreviewAction, Unit>(initialState) {

    override fun handle(action: AttachmentsPreviewAction) {
        when (action) {
            is AttachmentsPreviewAction.SetCurrentAttachment -> setState { copy(currentAttachmentIndex = action.index) }
            AttachmentsPreviewAction.RemoveCurrentAttachment -> setState {
                val remaining = attachments.filterIndexed { index, _ -> index != currentAttachmentIndex }
                // Clamps the index into range: removing index 2 of 3 leaves 2 items and index 1,
                // while removing the only item gives -1, raised to 0, on an empty list.
                copy(attachments = remaining, currentAttachmentIndex = currentAttachmentIndex.coerceAtMost(remaining.size - 1).coerceAtLeast(0))
            }
        }
    }
}
