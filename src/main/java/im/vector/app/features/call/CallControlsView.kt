/*
 * Horizontal strip of five equal-width buttons built in code. Each tap goes to
 * interactionListener, and render sets labels and enabled states from a WebRtcCall.
 */
package im.vector.app.features.call

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.calbenex.app.R
import im.vector.app.features.call.webrtc.WebRtcCall

/** The buttons of the call screen: mute, dial pad, transfer, screen sharing and hang up. */
class CallControlsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface InteractionListener {
        fun didTapToggleMute()
        fun didTapDialPad()
        fun didTapTransfer()
        fun didTapScreenShare()
        fun didTapHangUp()
    }

    var interactionListener: InteractionListener? = null

    /**
     * Each button is added to the layout as its property initializes, so the order of these
     * declarations is the left-to-right order.
     */
    val muteButton = button(R.string.call_mute) { interactionListener?.didTapToggleMute() }
    val dialPadButton = button(R.string.call_dial_pad) { interactionListener?.didTapDialPad() }
    val transferButton = button(R.string.call_transfer) { interactionListener?.didTapTransfer() }
    val screenShareButton = button(R.string.call_share_screen) { interactionListener?.didTapScreenShare() }
    val hangUpButton = button(R.string.call_hang_up) { interactionListener?.didTapHangUp() }

    private fun button(text: Int, onClick: () -> Unit) = Button(context).also {
        it.setText(text)
        it.setOnClickListener { onClick() }
        // A width of 0 with weight 1 splits the row equally among the buttons.
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** Shows what [call] allows now. */
    fun render(call: WebRtcCall) {
        muteButton.setText(if (call.isMuted) R.string.call_unmute else R.string.call_mute)
        // Every button but screen sharing stays usable until the call has ended, so hang up works
        // while the call is still ringing.
        val isOn = call.state != WebRtcCall.State.ENDED
        listOf(muteButton, dialPadButton, transferButton, hangUpButton).forEach { it.isEnabled = isOn }
        screenShareButton.setText(if (call.isSharingScreen) R.string.call_stop_screen_sharing else R.string.call_share_screen)
        // Screen sharing can be toggled only while the call is connected, for example not while
        // the invite is still out.
        screenShareButton.isEnabled = call.state == WebRtcCall.State.CONNECTED
    }
}
