/*
 * Shows the dial pad sheet and wires its dial request to a coroutine. The coroutine looks the
 * number up through DialPadLookup, starts an audio call in the returned room through
 * WebRtcCallManager, opens the call screen and closes the activity. On every creation the sheet is
 * found again by its tag, so a restored sheet gets the callback too.
 */
package im.vector.app.features.call.dialpad

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.calbenex.app.R
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.call.VectorCallActivity
import im.vector.app.features.call.webrtc.WebRtcCallManager
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Calls a phone number: the dial pad takes it, its user is looked up, and the call starts in the direct room with them. */
@AndroidEntryPoint
class PstnDialActivity : Hilt_PstnDialActivity() {

    @Inject lateinit var dialPadLookup: DialPadLookup
    @Inject lateinit var callManager: WebRtcCallManager

    override fun initUiAndData() {
        // Only the first creation shows the sheet, because after a recreation the fragment manager
        // restores it, and showing it again would add a second sheet.
        if (isFirstCreation()) CallDialPadBottomSheet.newInstance(showActions = true).show(supportFragmentManager, DIAL_PAD_TAG)
        // Runs the pending show at once, so that findFragmentByTag on the next line finds the
        // sheet that was just added.
        supportFragmentManager.executePendingTransactions()
        (supportFragmentManager.findFragmentByTag(DIAL_PAD_TAG) as? CallDialPadBottomSheet)?.callback = object : CallDialPadBottomSheet.Callback {
            override fun onDigitAppended(digit: Char) = Unit
            override fun onDialRequested(number: String) = dial(number)
        }
    }

    private fun dial(number: String) {
        lifecycleScope.launch {
            try {
                val result = dialPadLookup.lookupPhoneNumber(number)
                // A null call (a call already on, no open session, or an unknown room) opens no
                // call screen, yet the activity still finishes.
                callManager.startOutgoingCall(result.roomId, isVideoCall = false)?.let { startActivity(VectorCallActivity.newIntent(this@PstnDialActivity, it)) }
                finish()
            } catch (failure: Exception) {
                Toast.makeText(this@PstnDialActivity, R.string.call_dial_pad_lookup_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        private const val DIAL_PAD_TAG = "PSTN_DIAL_PAD"

        fun newIntent(context: Context): Intent = Intent(context, PstnDialActivity::class.java)
    }
}
