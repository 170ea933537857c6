/*
 * Builds the list of candidate spaces for the restricted join rule, one button per space, and
 * passes clicks to its Listener.
 */
package im.vector.app.features.roomprofile.settings.joinrule.advanced

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.StringProvider
import javax.inject.Inject

/** The spaces the user is in, each marked when its members may join the room; a click toggles it. */
class ChooseRestrictedController @Inject constructor(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer
) : TypedEpoxyController<RoomJoinRuleChooseRestrictedState>() {

    var listener: Listener? = null

    override fun buildModels(data: RoomJoinRuleChooseRestrictedState?) {
        val state = data ?: return
        val host = this
        // With no candidates only this row is shown, and the loop below adds nothing.
        if (state.possibleSpaceCandidate.isEmpty()) {
            GenericButtonItem().id("none").text(stringProvider.getString(R.string.room_join_rule_no_spaces)).addTo(this)
        }
        state.possibleSpaceCandidate.forEach { space ->
            val checked = space in state.updatedAllowList
            GenericButtonItem()
                    .id(space.id)
                    .text(stringProvider.getString(if (checked) R.string.room_join_rule_space_checked else R.string.room_join_rule_space_unchecked, space.getBestName()))
                    .bold(checked)
                    .clickAction { host.listener?.onItemSelected(space) }
                    .addTo(this)
        }
    }

    interface Listener {
        fun onItemSelected(matrixItem: MatrixItem)
    }
}
