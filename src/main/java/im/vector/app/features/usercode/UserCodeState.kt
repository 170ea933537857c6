/*
 * The argument, state, action and event types of the user-code screen.
 */
package im.vector.app.features.usercode

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import kotlinx.parcelize.Parcelize
import org.gallarel.android.sdk.api.util.MatrixItem
import platform.SpaceIntent

/**
 * Parcelable, so the arguments can travel in a fragment's arguments bundle.
 */
@Parcelize
data class UserCodeArgs(val userId: String) : Parcelable

data class UserCodeState(
        val userId: String,
        val matrixItem: MatrixItem? = null,
        /** The link to the user that the code holds and that the user shares. */
        val shareLink: String? = null,
) : MavericksState {
    /**
     * Lets Mavericks build the first state from the arguments; matrixItem and shareLink start null
     * until the view model fills them.
     */
    constructor(args: UserCodeArgs) : this(userId = args.userId)
}

/**
 * Sealed, so the when in handle must cover every action.
 */
sealed class UserCodeActions : SpaceIntent {
    object ShareByText : UserCodeActions()
}

sealed class UserCodeShareViewEvents {
    /**
     * Carries text and a chooser title.
     */
    data class SharePlainText(val text: String, val title: String) : UserCodeShareViewEvents()
}
