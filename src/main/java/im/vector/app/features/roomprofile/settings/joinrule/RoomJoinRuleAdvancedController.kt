/*
 * Builds the join rule form from the restricted-rule view state and reports each click to its
 * InteractionListener, which RoomJoinRuleFragment sets. The invite and public rules are plain
 * radio rows. The restricted rule is a SpaceJoinRuleItem that lists the spaces allowed so far, and
 * the button for choosing spaces appears only while that rule is selected.
 */
package im.vector.app.features.roomprofile.settings.joinrule

import app.ui.dialog.GenericButtonItem
import app.ui.items.RadioButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.form.FormSubmitButtonItem_
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedState
import resources.ColorProvider
import resources.StringProvider
import javax.inject.Inject

/** The join rules of a room: invite only, anyone, or members of chosen spaces (with the button that picks them), and save. */
class RoomJoinRuleAdvancedController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<RoomJoinRuleChooseRestrictedState>() {

    /**
     * Cleared by the fragment when its view goes away; clicks after that do nothing.
     */
    var interactionListener: InteractionListener? = null

    override fun buildModels(data: RoomJoinRuleChooseRestrictedState?) {
        val state = data ?: return
        val host = this
        // A room without a join rule counts as invite, the same fallback that joinRuleTitleRes
        // uses.
        val current = state.currentRoomJoinRule ?: JOIN_RULE_INVITE
        listOf(JOIN_RULE_INVITE, JOIN_RULE_PUBLIC).forEach { rule ->
            RadioButtonItem()
                    .id(rule)
                    .titleRes(joinRuleTitleRes(rule))
                    .selected(current == rule)
                    .listener { host.interactionListener?.setJoinRule(rule) }
                    .addTo(this)
        }
        // needUpgrade is always false here, so the item's upgrade note stays hidden.
        SpaceJoinRuleItem_()
                .id(JOIN_RULE_RESTRICTED)
                .selected(current == JOIN_RULE_RESTRICTED)
                .needUpgrade(false)
                .avatarRenderer(avatarRenderer)
                .restrictedList(state.updatedAllowList)
                .listener { host.interactionListener?.setJoinRule(JOIN_RULE_RESTRICTED) }
                .addTo(this)
        // For example, with current set to public, the public row is checked and this button is
        // left out.
        if (current == JOIN_RULE_RESTRICTED) {
            GenericButtonItem()
                    .id("chooseSpaces")
                    .text(stringProvider.getString(R.string.room_join_rule_choose_spaces))
                    .textColor(colorProvider.getColorFromAttribute(android.R.attr.colorAccent))
                    .clickAction { host.interactionListener?.editAllowList() }
                    .addTo(this)
        }
        // Always present, and disabled while a save is running.
        FormSubmitButtonItem_()
                .id("save")
                .enabled(!state.isLoading)
                .buttonTitleId(R.string.room_settings_save)
                .buttonClickListener { host.interactionListener?.save() }
                .addTo(this)
    }

    interface InteractionListener {
        fun setJoinRule(rule: String)
        fun editAllowList()
        fun save()
    }
}
