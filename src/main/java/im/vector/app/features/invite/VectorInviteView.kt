/*
 * Shows a pending room invite: who sent it, with Join and Decline buttons. The host sets callback,
 * then calls render for each new state. render fills the views in one of two layouts and locks the
 * buttons while a membership change is in progress. The button listeners are set once, in init,
 * and forward to whatever callback is set at click time.
 */
package im.vector.app.features.invite

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbenex.app.R
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.home.AvatarRenderer
import membership.ChangeMembershipState
import org.gallarel.android.sdk.api.session.user.model.User
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * An invite to a room, as the room shows it before the user joins: who invites (large: avatar,
 * name and id; small: one line), and the buttons to join or to decline.
 */
@AndroidEntryPoint
class VectorInviteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        Hilt_VectorInviteView(context, attrs, defStyle) {

    /**
     * Called from the button clicks. While callback is null, clicks do nothing.
     */
    interface Callback {
        fun onAcceptInvite()
        fun onRejectInvite()
    }

    enum class Mode {
        LARGE,
        SMALL
    }

    @Inject lateinit var avatarRenderer: AvatarRenderer

    var callback: Callback? = null

    private val avatarView: ImageView
    private val nameView: TextView
    private val identifierView: TextView
    private val labelView: TextView
    private val acceptView: Button
    private val rejectView: Button
    private val progress: View

    init {
        // The layout is inflated into this view itself, so the lookups below find its children.
        inflate(context, R.layout.vector_invite_view, this)
        avatarView = findViewById(R.id.inviteAvatarView)
        nameView = findViewById(R.id.inviteNameView)
        identifierView = findViewById(R.id.inviteIdentifierView)
        labelView = findViewById(R.id.inviteLabelView)
        acceptView = findViewById(R.id.inviteAcceptView)
        rejectView = findViewById(R.id.inviteRejectView)
        progress = findViewById(R.id.inviteProgress)
        acceptView.setOnClickListener { callback?.onAcceptInvite() }
        rejectView.setOnClickListener { callback?.onRejectInvite() }
    }

    /**
     * Because mode comes before changeMembershipState, a caller must name that argument to keep
     * the LARGE default.
     */
    fun render(sender: User, mode: Mode = Mode.LARGE, changeMembershipState: ChangeMembershipState) {
        val matrixItem = MatrixItem.Entry(sender.userId, sender.displayName, sender.avatarUrl)
        if (mode == Mode.LARGE) {
            avatarRenderer.render(matrixItem, avatarView)
            avatarView.isVisible = true
            nameView.text = matrixItem.getBestName()
            nameView.isVisible = true
            identifierView.text = sender.userId
            // The id line is hidden when it would only repeat the name.
            identifierView.isVisible = matrixItem.getBestName() != sender.userId
            labelView.setText(R.string.invite_view_invited_you)
        } else {
            avatarView.isVisible = false
            nameView.isVisible = false
            identifierView.isVisible = false
            labelView.text = context.getString(R.string.invite_view_invited_by, matrixItem.getBestName())
        }
        // Both buttons are disabled while a change is in progress, so a second join or decline
        // can't be started on top of it.
        val inProgress = changeMembershipState.isInProgress()
        progress.isVisible = inProgress
        acceptView.isEnabled = !inProgress
        rejectView.isEnabled = !inProgress
    }
}
