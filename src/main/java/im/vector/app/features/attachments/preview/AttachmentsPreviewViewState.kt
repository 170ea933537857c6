/*
 * Defines the preview's parcelable arguments, its state and its actions. The args hold the
 * attachment list as JSON through one shared Moshi adapter. The state's secondary constructor
 * decodes that JSON, which lets Mavericks build the initial state from the arguments.
 */
package im.vector.app.features.attachments.preview

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import com.squareup.moshi.Types
import im.vector.app.core.platform.VectorSharedAction
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData
import org.gallarel.android.sdk.internal.di.MoshiProvider
import platform.SpaceIntent

/** The files to preview before they are sent, as JSON: the SDK's attachment data is no Parcelable. */
@Parcelize
data class AttachmentsPreviewArgs(
        val attachmentsJson: String
) : Parcelable {

    constructor(attachments: List<ContentAttachmentData>) : this(adapter.toJson(attachments))

    /**
     * A null from the adapter, as for the JSON literal null, becomes an empty list.
     */
    fun attachments(): List<ContentAttachmentData> = adapter.fromJson(attachmentsJson).orEmpty()

    companion object {
        internal val adapter = MoshiProvider.providesMoshi().adapter<List<ContentAttachmentData>>(
                Types.newParameterizedType(List::class.java, ContentAttachmentData::class.java)
        )
    }
}

data class AttachmentsPreviewViewState(
        val attachments: List<ContentAttachmentData>,
        val currentAttachmentIndex: Int = 0,
) : MavericksState {

    /**
     * The state opens on the first attachment.
     */
    constructor(args: AttachmentsPreviewArgs) : this(attachments = args.attachments())
}

sealed class AttachmentsPreviewAction : SpaceIntent {
    data class SetCurrentAttachment(val index: Int) : AttachmentsPreviewAction()
    object RemoveCurrentAttachment : AttachmentsPreviewAction()
}
