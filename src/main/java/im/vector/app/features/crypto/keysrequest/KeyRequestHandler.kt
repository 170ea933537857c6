package im.vector.app.features.crypto.keysrequest

import android.content.Context
import android.widget.Toast
import com.calbenex.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.popup.VectorAlert
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.GossipingRequestListener
import org.gallarel.android.sdk.api.session.crypto.model.IncomingKeyRequestInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Asks the user, by an alert over the app's screens, whether a session of theirs that they did not
 * verify gets the room keys it requests: its action shares them, dismissing it refuses.
 */
@Singleton
class KeyRequestHandler @Inject constructor(
        private val context: Context,
        private val popupAlertManager: PopupAlertManager,
        private val dateFormatter: VectorDateFormatter,
) : GossipingRequestListener {

    private var session: Session? = null

    /** Follows the key requests of [session], in place of the previous session's. */
    fun start(session: Session) {
        stop()
        this.session = session
        session.cryptoService().addRoomKeysRequestListener(this)
    }

    fun stop() {
        session?.cryptoService()?.removeRoomKeysRequestListener(this)
        session = null
    }

    override fun onRoomKeyRequest(request: IncomingKeyRequestInfo) {
        val session = session ?: return
        // One alert a device: its later requests are answered with the first.
        val uid = "key_request_${request.userId}_${request.deviceId}"
        val device = session.cryptoService().getMyDevicesInfo().firstOrNull { it.deviceId == request.deviceId }
        val name = device?.displayName ?: request.deviceId
        val lastSeen = dateFormatter.format(device?.lastSeenTs, DateFormatKind.DEFAULT_DATE_AND_TIME)
        val alert = VectorAlert(
                uid = uid,
                title = context.getString(R.string.key_request_alert_title),
                description = context.getString(R.string.key_request_alert_description, name, request.deviceId, lastSeen),
                iconId = R.drawable.ic_notification,
        ).apply {
            var shared = false
            actionTitle = context.getString(R.string.key_request_alert_share)
            action = {
                shared = true
                MainScope().launch {
                    runCatching { session.cryptoService().acceptRoomKeyRequest(request) }
                            .onFailure { Toast.makeText(context, it.localizedMessage ?: it.toString(), Toast.LENGTH_LONG).show() }
                }
            }
            // The alert is dismissed after its action too.
            dismissedAction = { if (!shared) session.cryptoService().ignoreRoomKeyRequest(request) }
        }
        MainScope().launch { popupAlertManager.postVectorAlert(alert) }
    }
}
