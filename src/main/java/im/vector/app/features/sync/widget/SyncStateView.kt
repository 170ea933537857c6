package im.vector.app.features.sync.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbenex.app.R
import org.gallarel.android.sdk.api.session.sync.SyncState

/**
 * The strip of the home screen that shows the sync state: hidden while the sync runs well, a line
 * of text when the network is lost or the sync is paused.
 */
class SyncStateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val stateText = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(stateText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        isVisible = false
    }

    fun render(syncState: SyncState) {
        val textRes = when (syncState) {
            SyncState.NoNetwork -> R.string.sync_state_no_network
            SyncState.Paused -> R.string.sync_state_paused
            SyncState.InvalidToken -> R.string.sync_state_invalid_token
            else -> null
        }
        isVisible = textRes != null
        textRes?.let { stateText.setText(it) }
    }
}
