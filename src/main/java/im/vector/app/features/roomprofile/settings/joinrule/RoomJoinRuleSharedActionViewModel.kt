package im.vector.app.features.roomprofile.settings.joinrule

import im.vector.app.core.platform.VectorSharedAction
import im.vector.app.core.platform.VectorSharedActionViewModel

sealed class RoomJoinRuleSharedAction : VectorSharedAction {
    data class SetJoinRule(val roomJoinRule: String) : RoomJoinRuleSharedAction()
}

/** Lets the screens of one activity tell each other what to do. */
class RoomJoinRuleSharedActionViewModel : VectorSharedActionViewModel<RoomJoinRuleSharedAction>()
