/*
 * Builds one row per RoomPermission, in enum order, labelled with the permission's title and the
 * role name of the level it needs in the current power levels content. Clicks reach the callback
 * only when canChangePowerLevels was true in the state the row was built from. Every setData
 * rebuilds the rows, so that flag follows the state.
 */
package im.vector.app.features.roomprofile.permissions

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import resources.StringProvider
import javax.inject.Inject

/** One row per permission of a room: what it allows and the role it needs; a click changes it when the user may. */
class RoomPermissionsController @Inject constructor(
        private val stringProvider: StringProvider,
        private val roleFormatter: RoleFormatter
) : TypedEpoxyController<RoomPermissionsViewState>() {

    var callback: Callback? = null

    override fun buildModels(data: RoomPermissionsViewState?) {
        val state = data ?: return
        val host = this
        RoomPermission.values().forEach { permission ->
            val level = permission.levelIn(state.powerLevels)
            GenericButtonItem()
                    .id(permission.name)
                    .text(stringProvider.getString(R.string.room_permissions_row, stringProvider.getString(titleRes(permission)), roleFormatter.format(level)))
                    .clickAction { if (state.canChangePowerLevels) host.callback?.onPermissionClicked(permission, level) }
                    .addTo(this)
        }
    }

    /**
     * Lets the fragment label its level dialog with the same names the rows use.
     */
    fun roleName(powerLevel: Int) = roleFormatter.format(powerLevel)

    /**
     * The when is exhaustive over the enum, so a new RoomPermission needs a title here to compile.
     */
    private fun titleRes(permission: RoomPermission) = when (permission) {
        RoomPermission.SEND_MESSAGES -> R.string.room_permissions_send_messages
        RoomPermission.INVITE -> R.string.room_permissions_invite
        RoomPermission.CHANGE_SETTINGS -> R.string.room_permissions_change_settings
        RoomPermission.REMOVE_MESSAGES -> R.string.room_permissions_remove_messages
        RoomPermission.KICK -> R.string.room_permissions_kick
        RoomPermission.BAN -> R.string.room_permissions_ban
        RoomPermission.CHANGE_PERMISSIONS -> R.string.room_permissions_change_permissions
    }

    interface Callback {
        fun onPermissionClicked(permission: RoomPermission, currentLevel: Int)
    }
}
