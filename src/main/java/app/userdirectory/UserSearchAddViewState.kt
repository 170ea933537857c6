package app.userdirectory

import com.calbenex.app.features.userdirectory.addfriends.UserSearchEnum
import im.vector.app.features.userdirectory.PendingSelection
import s3.Async
import s3.MavericksState
import s3.Uninitialized
import s30.MatrixItem

data class UserSearchAddViewState(
  val addFragmentType: UserSearchEnum,
  val userListArgs: UserListArgs,
  val myMatrixItem: MatrixItem? = null,
  val pendingSelections: Set<PendingSelection> = emptySet(),
  val createAndInviteState: Async<String> = Uninitialized
) : MavericksState {
  /**
   * Builds the state from args alone: addFragmentType is copied out of args, other fields keep
   * defaults.
   */
  constructor(args: UserListArgs) : this(args.addFragmentType, args)
}
