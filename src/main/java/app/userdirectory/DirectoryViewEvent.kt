/*
 * Defines a sealed set of view events implementing SpaceIntent, each carrying its own input or
 * none.
 */
package app.userdirectory

import platform.SpaceIntent
import im.vector.app.features.userdirectory.PendingSelection
import org.gallarel.android.sdk.api.util.MatrixItem

sealed class DirectoryViewEvent : SpaceIntent {
  data class DecodedQRCode(val result: String) : DirectoryViewEvent()
  data class StartChattingWithUser(var matrixItem: MatrixItem) : DirectoryViewEvent()
  /**
   * As a Set, selections hold no entries equal to one another.
   */
  data class PrepareRoomWithSelectedUsers(val selections: Set<PendingSelection>) : DirectoryViewEvent()
  object Dismiss : DirectoryViewEvent()
}
