/*
 * Holds the state of a user-code screen. On creation it fills in the user's display item and
 * permalink from the session. Its one action turns that permalink into a share-as-text event. The
 * injected session, strings and helper come from the container, while the initial state comes from
 * the assisted factory.
 */
package im.vector.app.features.usercode

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.calbenex.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.createdirect.DirectRoomHelper
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem
import platform.VectorViewModel
import resources.StringProvider

/** The code of a user: who it is, the link it holds, and its sharing. */
class UserCodeSharedViewModel @AssistedInject constructor(
        @Assisted initialState: UserCodeState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val directRoomHelper: DirectRoomHelper,
) : VectorViewModel<UserCodeState, UserCodeActions, UserCodeShareViewEvents>(initialState) {

    /**
     * Assisted factory: the caller passes only the initial state, and the other constructor
     * arguments are injected.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<UserCodeSharedViewModel, UserCodeState> {
        override fun create(initialState: UserCodeState): UserCodeSharedViewModel
    }

    /**
     * Mavericks creation is handed to ViewModelFactoryDelegate for this class.
     */
    companion object : MavericksViewModelFactory<UserCodeSharedViewModel, UserCodeState> by ViewModelFactoryDelegate(UserCodeSharedViewModel::class.java)

    /**
     * Runs once per instance. If the user service has no user for the id, a bare MatrixItem.Entry
     * of the id is used, so matrixItem is never left null here; shareLink keeps whatever the
     * permalink service returns, null included.
     */
    init {
        setState {
            copy(
                    matrixItem = session.userService().getUser(userId)?.toMatrixItem() ?: MatrixItem.Entry(userId),
                    shareLink = session.permalinkService().createPermalink(userId),
            )
        }
    }

    /**
     * The state is read once for the whole action.
     */
    override fun handle(action: UserCodeActions) = withState { state ->
        when (action) {
            UserCodeActions.ShareByText -> {
                // With no share link, nothing is posted and the share silently does nothing.
                val link = state.shareLink ?: return@withState
                // The link is placed into the formatted share text, and the title goes to the
                // share chooser.
                _viewEvents.post(UserCodeShareViewEvents.SharePlainText(
                        text = stringProvider.getString(R.string.user_code_share_text, link),
                        title = stringProvider.getString(R.string.user_code_share_title),
                ))
            }
        }
    }
}
