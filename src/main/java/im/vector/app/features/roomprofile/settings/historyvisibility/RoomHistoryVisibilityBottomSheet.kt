/*
 * Shows the history visibility choices in a bottom sheet built by RoomHistoryVisibilityController
 * and reports the one picked. The current value travels in the arguments bundle, and the sheet
 * state is rebuilt from it. A pick is posted to the activity-scoped
 * RoomHistoryVisibilitySharedActionViewModel for the screen that opened the sheet.
 */
package im.vector.app.features.roomprofile.settings.historyvisibility

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.bottomsheet.epoxy.BaseViewState
import app.bottomsheet.epoxy.RadioSheetItemModel
import com.airbnb.mvrx.Mavericks
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * Carries the current value, which may be null, in the arguments under Mavericks.KEY_ARG.
 */
@Parcelize
data class RoomHistoryVisibilityBottomSheetArgs(val currentRoomHistoryVisibility: String?) : Parcelable

data class RoomHistoryVisibilityState(val currentRoomHistoryVisibility: String?) : BaseViewState() {
    constructor(args: RoomHistoryVisibilityBottomSheetArgs) : this(args.currentRoomHistoryVisibility)
}

/** A choice of who can read a room's history; [historyVisibility] is the value of m.room.history_visibility. */
data class RoomHistoryVisibilityRadioAction(
        val historyVisibility: String,
        override val title: String?,
        override val isSelected: Boolean
) : RadioSheetItemModel(title, null, isSelected)

/** Picks who can read a room's history and tells the activity's screens through [RoomHistoryVisibilitySharedActionViewModel]. */
@AndroidEntryPoint
class RoomHistoryVisibilityBottomSheet : Hilt_RoomHistoryVisibilityBottomSheet<RoomHistoryVisibilityState, RoomHistoryVisibilityRadioAction>() {

    @Inject override lateinit var controller: RoomHistoryVisibilityController

    /**
     * Read from the arguments each time. A sheet made without newInstance has no arguments, and
     * this throws.
     */
    override val sheetState: RoomHistoryVisibilityState
        get() = RoomHistoryVisibilityState(requireArguments().getParcelable<RoomHistoryVisibilityBottomSheetArgs>(Mavericks.KEY_ARG)!!)

    /**
     * Posts to the activity's instance, the same one RoomSettingsFragment collects from.
     */
    override fun didSelectAction(action: RoomHistoryVisibilityRadioAction) {
        ViewModelProvider(requireActivity())[RoomHistoryVisibilitySharedActionViewModel::class.java]
                .post(RoomHistoryVisibilitySharedAction.SetHistoryVisibility(action.historyVisibility))
    }

    companion object {
        /**
         * The only place the arguments that sheetState needs are set.
         */
        fun newInstance(currentRoomHistoryVisibility: String?) = RoomHistoryVisibilityBottomSheet().apply {
            arguments = bundleOf(Mavericks.KEY_ARG to RoomHistoryVisibilityBottomSheetArgs(currentRoomHistoryVisibility))
        }
    }
}
