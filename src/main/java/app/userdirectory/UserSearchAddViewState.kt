/*
 * Holds the immutable Mavericks state for the user search and add screen, seeded from
 * UserListArgs.
 */
package app.userdirectory

import com.calbenex.app.features.userdirectory.addfriends.UserSearchEnum
import im.vector.app.features.userdirectory.PendingSelection
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.util.MatrixItem

data class UserSearchAddViewState(
  val addFragmentType: UserSearchEnum,
  val userListArgs: UserListArgs,
  val myMatrixItem: MatrixItem? = null,
  val pendingSelections: Set<PendingSelection> = emptySet(),
  val createAndInviteState: Async<String> = Uninitialized
) : MavericksState {
  /**
   * Takes addFragmentType from args and leaves the other fields at their defaults: no own item and
   * empty selections.
   */
  constructor(args: UserListArgs) : this(args.addFragmentType, args)
}
