/*
 * Defines the join rule values and their titles, plus a bottom sheet that offers them through
 * RoomJoinRuleController. As with history visibility, the current rule travels in the arguments
 * bundle, and a pick is posted to the activity-scoped RoomJoinRuleSharedActionViewModel.
 */
package im.vector.app.features.roomprofile.settings.joinrule

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.bottomsheet.epoxy.BaseViewState
import app.bottomsheet.epoxy.RadioSheetItemModel
import com.airbnb.mvrx.Mavericks
import com.calbenex.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * The values stored as join_rule in the room state. Every comparison in these screens is made
 * against these strings.
 */
const val JOIN_RULE_PUBLIC = "public"
const val JOIN_RULE_INVITE = "invite"
const val JOIN_RULE_RESTRICTED = "restricted"

/** The title of a join rule, the value of m.room.join_rules; a room without the state is invite only. */
fun joinRuleTitleRes(joinRule: String?) = when (joinRule) {
    // Any other value, null included, falls through to the invite title.
    JOIN_RULE_PUBLIC -> R.string.room_join_rule_public
    JOIN_RULE_RESTRICTED -> R.string.room_join_rule_restricted
    else -> R.string.room_join_rule_invite
}

@Parcelize
data class JoinRulesOptionSupport(val currentRoomJoinRule: String?) : Parcelable

data class RoomJoinRuleState(val currentRoomJoinRule: String?) : BaseViewState() {
    constructor(args: JoinRulesOptionSupport) : this(args.currentRoomJoinRule)
}

/**
 * Adds the rule value and a description line to the radio row.
 */
data class RoomJoinRuleRadioAction(
        val roomJoinRule: String,
        override val title: String?,
        override val description: String?,
        override val isSelected: Boolean
) : RadioSheetItemModel(title, description, isSelected)

/** Picks who can join a room and tells the activity's screens through [RoomJoinRuleSharedActionViewModel]. */
@AndroidEntryPoint
class RoomJoinRuleBottomSheet : Hilt_RoomJoinRuleBottomSheet<RoomJoinRuleState, RoomJoinRuleRadioAction>() {

    @Inject override lateinit var controller: RoomJoinRuleController

    /**
     * Rebuilt from the arguments on each read. It throws when the sheet was not made through
     * newInstance.
     */
    override val sheetState: RoomJoinRuleState
        get() = RoomJoinRuleState(requireArguments().getParcelable<JoinRulesOptionSupport>(Mavericks.KEY_ARG)!!)

    /**
     * RoomSettingsFragment collects this, and for the restricted rule it opens
     * RoomJoinRuleActivity instead.
     */
    override fun didSelectAction(action: RoomJoinRuleRadioAction) {
        ViewModelProvider(requireActivity())[RoomJoinRuleSharedActionViewModel::class.java].post(RoomJoinRuleSharedAction.SetJoinRule(action.roomJoinRule))
    }

    companion object {
        fun newInstance(currentRoomJoinRule: String?) = RoomJoinRuleBottomSheet().apply {
            arguments = bundleOf(Mavericks.KEY_ARG to JoinRulesOptionSupport(currentRoomJoinRule))
        }
    }
}
