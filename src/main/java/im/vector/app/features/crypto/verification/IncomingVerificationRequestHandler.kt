/*
 * Listens to one session's verification service at a time: start moves the listener from any
 * earlier session to the new one, and stop removes it. An incoming request that is still Requested
 * and younger than REQUEST_LIFETIME_MILLIS gets an alert keyed by its transaction id. Once the
 * request leaves that state, the same key cancels the alert. Alerts are posted and cancelled from
 * coroutines on the main scope.
 */
package im.vector.app.features.crypto.verification

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.popup.VectorAlert
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.EVerificationState
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import time.Clock
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Tells the user of each verification request that another device sends them, by an alert over the
 * app's screens; its action opens the verification sheet on the request, dismissing it declines it.
 */
@Singleton
class IncomingVerificationRequestHandler @Inject constructor(
        private val context: Context,
        private val avatarRendererProvider: Provider<AvatarRenderer>,
        private val popupAlertManager: PopupAlertManager,
        private val clock: Clock,
) : VerificationService.Listener {

    /**
     * Null before start and after stop.
     */
    private var session: Session? = null

    /** Follows the verification requests of [session], in place of the previous session's. */
    fun start(session: Session) {
        // Removes the listener from the previous session first, so a repeated start does not leave
        // it on the earlier one.
        stop()
        this.session = session
        session.cryptoService().verificationService().addListener(this)
    }

    fun stop() {
        session?.cryptoService()?.verificationService()?.removeListener(this)
        session = null
    }

    override fun verificationRequestCreated(pr: PendingVerificationRequest) {
        // Skips outgoing, already answered and stale requests. For example, a request whose local
        // timestamp is 11 minutes old gives 660000 > 600000 and gets no alert.
        if (!pr.isIncoming || pr.state != EVerificationState.Requested || clock.epochMillis() - pr.ageLocalTs > REQUEST_LIFETIME_MILLIS) return
        // Falls back to the user id when the user or the display name is unknown.
        val name = session?.userService()?.getUser(pr.otherUserId)?.displayName ?: pr.otherUserId
        // The uid comes from the transaction id, so verificationRequestUpdated can cancel this
        // same alert.
        val alert = VectorAlert(
                uid = uid(pr),
                title = context.getString(R.string.verification_request_alert_title),
                description = context.getString(R.string.verification_request_alert_description, name),
                iconId = R.drawable.ic_notification,
        ).apply {
            // The alert expires when the request does, ten minutes after its local timestamp.
            expirationTimestamp = pr.ageLocalTs + REQUEST_LIFETIME_MILLIS
            actionTitle = context.getString(R.string.verification_request_alert_action)
            // Opens the sheet only from a FragmentActivity; from any other activity the action
            // does nothing.
            action = { activity ->
                (activity as? FragmentActivity)?.let {
                    VerificationBottomSheet.withArgs(pr.otherUserId, pr.transactionId).show(it.supportFragmentManager, "VERIF")
                }
            }
            // The service is looked up when the alert is dismissed, so after stop the session is
            // null and nothing is cancelled.
            dismissedAction = {
                val verificationService = session?.cryptoService()?.verificationService()
                MainScope().launch { verificationService?.cancelVerificationRequest(pr) }
            }
        }
        MainScope().launch { popupAlertManager.postVectorAlert(alert) }
    }

    override fun verificationRequestUpdated(pr: PendingVerificationRequest) {
        // Once an incoming request leaves Requested its alert is removed; an update that is still
        // Requested keeps it.
        if (pr.isIncoming && pr.state != EVerificationState.Requested) MainScope().launch { popupAlertManager.cancelAlert(uid(pr)) }
    }

    private fun uid(pr: PendingVerificationRequest) = "verification_request_${pr.transactionId}"

    companion object {
        /** A request older than this is no longer answered (the protocol's ten minutes). */
        const val REQUEST_LIFETIME_MILLIS = 10 * 60 * 1000L
    }
}
