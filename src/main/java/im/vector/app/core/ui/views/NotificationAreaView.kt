package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbenex.app.R

/**
 * The area of the room screen where notices about the room are shown: that the room was replaced
 * by a new one (with the way to it), or that the user cannot send messages in it.
 */
class NotificationAreaView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** What the area shows. */
    sealed class State {
        /** Nothing to tell. */
        object Default : State()

        /** The room was replaced: its messages go on in another room. */
        object Tombstone : State()

        /** The user may not send messages in the room. */
        object NoPermissionToPost : State()
    }

    interface Delegate {
        fun onTombstoneEventClicked()
    }

    var delegate: Delegate? = null

    private val messageView = TextView(context)
    private val actionButton = Button(context)

    init {
        orientation = VERTICAL
        addView(messageView)
        addView(actionButton)
        actionButton.setOnClickListener { delegate?.onTombstoneEventClicked() }
        render(State.Default)
    }

    fun render(state: State) {
        isVisible = state != State.Default
        when (state) {
            State.Default -> Unit
            State.Tombstone -> {
                messageView.setText(R.string.room_tombstone_versioned_description)
                actionButton.setText(R.string.room_tombstone_continuation_link)
                actionButton.isVisible = true
            }
            State.NoPermissionToPost -> {
                messageView.setText(R.string.room_do_not_have_permission_to_post)
                actionButton.isVisible = false
            }
        }
    }
}
