/*
 * Immutable Mavericks state for one user's details, in which the async user item and ignore status
 * start Uninitialized. The secondary constructor lets Mavericks build the initial state from
 * UserDetailsProfileArgs, setting only userId.
 */
package features.userprofile

import org.gallarel.android.sdk.api.util.MatrixItem
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class UserDetailsProfileViewState(
        val userId: String,
        val userMatrixItem: Async<MatrixItem> = Uninitialized,
        val userColorOverride: String? = null,
        val isIgnored: Async<Boolean> = Uninitialized,
        val isMine: Boolean = false,
        val myMatrixItem: MatrixItem? = null,
        val singleExistingRoomId: String? = null,
        val isRoomEncrypted: Boolean = true
) : MavericksState {

    constructor(args: UserDetailsProfileArgs) : this(
            userId = args.userId
    )
}
