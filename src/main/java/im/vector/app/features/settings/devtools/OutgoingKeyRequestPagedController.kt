package im.vector.app.features.settings.devtools

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import org.gallarel.android.sdk.api.session.crypto.model.OutgoingKeyRequest
import javax.inject.Inject

/** The room key requests this device sent: for which room and session, and where each stands. */
class OutgoingKeyRequestPagedController @Inject constructor() : TypedEpoxyController<List<OutgoingKeyRequest>>() {

    override fun buildModels(data: List<OutgoingKeyRequest>?) {
        data.orEmpty().forEach { request ->
            GenericButtonItem().id(request.requestId)
                    .text("${request.state}\nroomId: ${request.roomId}\nsessionId: ${request.sessionId}")
                    .addTo(this)
        }
    }
}
