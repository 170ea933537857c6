/*
 * Builds one non-bold text item per incoming request, keyed by its requestId, showing user and
 * device on the first line, then room and session.
 */
package im.vector.app.features.settings.devtools

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.core.date.VectorDateFormatter
import org.gallarel.android.sdk.api.session.crypto.model.IncomingKeyRequestInfo
import javax.inject.Inject

/** The room key requests this device received: who asked, for which room and session. */
class IncomingKeyRequestPagedController @Inject constructor(
        private val vectorDateFormatter: VectorDateFormatter
) : TypedEpoxyController<List<IncomingKeyRequestInfo>>() {

    override fun buildModels(data: List<IncomingKeyRequestInfo>?) {
        // A null list builds nothing; since ids are request ids, Epoxy matches items by request
        // across rebuilds.
        data.orEmpty().forEach { request ->
            GenericButtonItem().id(request.requestId).bold(false)
                    .text("${request.userId} | ${request.deviceId}\nroomId: ${request.roomId}\nsessionId: ${request.sessionId}")
                    .addTo(this)
        }
    }
}
