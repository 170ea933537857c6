/*
 * Sealed SpaceSummaryIntent whose one case carries the MatrixItem list to show.
 */
package galrator

import platform.SpaceSummaryIntent
import org.gallarel.android.sdk.api.util.MatrixItem

sealed class GalraTorListState : SpaceSummaryIntent {

    data class ShowGalraTorList(val list: List<MatrixItem>): GalraTorListState()
}
