/*
 * Shows one session's name, verification state and last-seen details in a vertical stack of text
 * views and two buttons. render maps the trust level to a status, a detail text and a color. It
 * decides each optional part's visibility from the state flags together with the data present. The
 * two buttons only call listeners set from outside.
 */
package im.vector.app.features.settings.devices.v2.list

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calbenex.app.R
import im.vector.app.features.settings.devices.v2.DeviceFullInfo
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel

/**
 * Flags that hide or show parts; last-seen and IP details are off by default, and the buttons are
 * on.
 */
data class SessionInfoViewState(
        val isCurrentSession: Boolean,
        val deviceFullInfo: DeviceFullInfo,
        val isVerifyButtonVisible: Boolean = true,
        val isDetailsButtonVisible: Boolean = true,
        val isLastSeenDetailsVisible: Boolean = false,
        val isShowingIpAddress: Boolean = false,
)

/** One session: its name, whether it is verified (with a button to verify it), when and where it was last seen. */
class SessionInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val nameView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f) }
    private val verificationStatusView = TextView(context)
    private val verificationDetailsView = TextView(context)
    private val lastSeenView = TextView(context)
    private val ipAddressView = TextView(context)
    private val verifyButton = Button(context).apply { setText(R.string.device_manager_verify_session) }
    private val detailsButton = Button(context).apply { setText(R.string.device_manager_view_details) }

    /**
     * Invoked on button click; null means clicks do nothing.
     */
    var onVerifyClickListener: (() -> Unit)? = null
    var onDetailsClickListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        // Child order here is the on-screen order, top to bottom.
        listOf(nameView, verificationStatusView, verificationDetailsView, lastSeenView, ipAddressView, verifyButton, detailsButton).forEach { addView(it) }
        verifyButton.setOnClickListener { onVerifyClickListener?.invoke() }
        detailsButton.setOnClickListener { onDetailsClickListener?.invoke() }
    }

    /** @param lastSeen the last activity, already formatted */
    fun render(viewState: SessionInfoViewState, lastSeen: String?) {
        val deviceInfo = viewState.deviceFullInfo.deviceInfo
        // Falls back to the device id when there is no display name.
        nameView.text = deviceInfo.displayName ?: deviceInfo.deviceId
        val trustLevel = viewState.deviceFullInfo.roomEncryptionTrustLevel
        // Trusted gets the verified texts; null gets the unknown texts; every other level, such as
        // Warning, gets the unverified texts. Whether this is the current session only changes the
        // detail text.
        val (status, details, color) = when (trustLevel) {
            RoomEncryptionTrustLevel.Trusted -> Triple(
                    R.string.device_manager_verification_status_verified,
                    if (viewState.isCurrentSession) R.string.device_manager_verification_status_detail_current_session_verified
                    else R.string.device_manager_verification_status_detail_other_session_verified,
                    R.color.devices_verified
            )
            null -> Triple(R.string.device_manager_verification_status_unknown, R.string.device_manager_verification_status_detail_unknown, R.color.devices_unverified)
            else -> Triple(
                    R.string.device_manager_verification_status_unverified,
                    if (viewState.isCurrentSession) R.string.device_manager_verification_status_detail_current_session_unverified
                    else R.string.device_manager_verification_status_detail_other_session_unverified,
                    R.color.devices_unverified
            )
        }
        verificationStatusView.setText(status)
        verificationStatusView.setTextColor(ContextCompat.getColor(context, color))
        verificationDetailsView.setText(details)
        // Shown only when the flag allows it and the level is known and not Trusted, so a null
        // level hides the button too.
        verifyButton.isVisible = viewState.isVerifyButtonVisible && trustLevel != null && trustLevel != RoomEncryptionTrustLevel.Trusted
        detailsButton.isVisible = viewState.isDetailsButtonVisible
        // The text is cleared when lastSeen is null, and the line shows only if last-seen details
        // are also on. Example: isLastSeenDetailsVisible false hides the line even when there is a
        // value.
        lastSeenView.text = lastSeen?.let { context.getString(R.string.device_manager_session_last_activity, it) }
        lastSeenView.isVisible = viewState.isLastSeenDetailsVisible && lastSeen != null
        ipAddressView.text = deviceInfo.lastSeenIp
        // The IP line needs three things: last-seen details on, IP display on, and a non-null
        // address.
        ipAddressView.isVisible = viewState.isLastSeenDetailsVisible && viewState.isShowingIpAddress && deviceInfo.lastSeenIp != null
    }
}
