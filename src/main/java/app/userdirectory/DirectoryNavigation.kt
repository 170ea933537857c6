/*
 * Defines a closed set of navigation outcomes as a sealed class implementing SpaceSummaryIntent;
 * cases without payload are singleton objects, the rest data classes carrying their ids, item or
 * link.
 */
package app.userdirectory

import platform.SpaceSummaryIntent
import org.gallarel.android.sdk.api.util.MatrixItem

sealed class DirectoryNavigation : SpaceSummaryIntent {
  object CloseScreen : DirectoryNavigation()
  object OpenCreateRoom : DirectoryNavigation()
  data class QrCodeScannerResult(val matrixItem: MatrixItem, val rawLink: String) : DirectoryNavigation()
  data class NavigateToRoom(val roomId: String) : DirectoryNavigation()
  /**
   * sendFirstMessage is nullable, so this navigation may carry no first message at all.
   */
  data class NavigateCreateRoom(val roomId: String, val sendFirstMessage: String?) : DirectoryNavigation()
  object ShowUserQrCode : DirectoryNavigation()
  object ShowNoRoomsFound : DirectoryNavigation()
}
