package attachments

import com.airbnb.mvrx.MavericksState

/** The state of a view model that keeps none (the QR code scanner's, the attachment viewer's). */
data class AttachmentArgs(val unused: Boolean = false) : MavericksState
