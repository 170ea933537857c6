package im.vector.app.features.attachments

import im.vector.app.core.platform.VectorSharedAction
import im.vector.app.core.platform.VectorSharedActionViewModel

/** What the attachment menu tells the composer: the kind of attachment picked. */
sealed class AttachmentTypeSelectorAction : VectorSharedAction {
    data class SelectAttachmentTypeAction(val attachmentType: AttachmentType) : AttachmentTypeSelectorAction()
}

class AttachmentTypeSelectorSharedActionViewModel : VectorSharedActionViewModel<AttachmentTypeSelectorAction>()
