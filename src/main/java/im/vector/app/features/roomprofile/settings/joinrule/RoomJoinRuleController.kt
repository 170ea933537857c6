/*
 * Lists the three join rules as radio rows, each with a title and a description, and checks the
 * current one.
 */
package im.vector.app.features.roomprofile.settings.joinrule

import app.bottomsheet.epoxy.BaseSheetController
import com.calbenex.app.R
import resources.DrawableProvider
import resources.StringProvider
import javax.inject.Inject

/** The choices of who can join a room: only the invited, anyone, or members of spaces; the room's current rule checked. */
class RoomJoinRuleController @Inject constructor(
        private val stringProvider: StringProvider,
        private val drawableProvider: DrawableProvider
) : BaseSheetController<RoomJoinRuleState, RoomJoinRuleRadioAction>() {

    override fun getTitle() = stringProvider.getString(R.string.room_settings_join_rule_title)

    /**
     * A null current rule counts as invite, so a room without the state event shows the invite row
     * checked. The history sheet, by contrast, checks nothing in that case.
     */
    override fun getActions(state: RoomJoinRuleState) = listOf(
            JOIN_RULE_INVITE to R.string.room_join_rule_invite_description,
            JOIN_RULE_PUBLIC to R.string.room_join_rule_public_description,
            JOIN_RULE_RESTRICTED to R.string.room_join_rule_restricted_description
    ).map { (rule, description) ->
        RoomJoinRuleRadioAction(rule, stringProvider.getString(joinRuleTitleRes(rule)), stringProvider.getString(description),
                rule == (state.currentRoomJoinRule ?: JOIN_RULE_INVITE))
    }
}
