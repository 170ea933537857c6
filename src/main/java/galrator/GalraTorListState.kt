package galrator

import platform.SpaceSummaryIntent
import org.gallarel.android.sdk.api.util.MatrixItem as h_2

sealed class GalraTorListState : SpaceSummaryIntent {

    /**
     * Carries the whole list of rooms to show.
     */
    data class ShowGalraTorList(val list: List<h_2>): GalraTorListState()
}
