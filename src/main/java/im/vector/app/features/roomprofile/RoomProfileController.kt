/*
 * Builds the room profile's buttons from its state and routes each click to Callback, which the
 * profile fragment implements. Nothing is shown until the room summary has loaded. The shortcut
 * button depends on canCreateShortcut, and the developer tools button depends on developer mode.
 * Leave comes last, in red.
 */
package im.vector.app.features.roomprofile

import app.ui.dialog.GenericButtonItem
import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.home.ShortcutCreator
import im.vector.app.features.settings.VectorPreferences
import resources.ColorProvider
import resources.DrawableProvider
import resources.StringProvider
import javax.inject.Inject

/** The rows of a room's profile: pinning it to the launcher, its settings, addresses, permissions, notifications and files, and leaving it. */
class RoomProfileController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val vectorPreferences: VectorPreferences,
        private val drawableProvider: DrawableProvider,
        private val shortcutCreator: ShortcutCreator
) : TypedEpoxyController<RoomProfileViewState>() {

    /**
     * This is set while the fragment's view exists and is cleared when the view is destroyed.
     * Clicks do nothing while it is null.
     */
    var callback: Callback? = null

    override fun buildModels(data: RoomProfileViewState?) {
        val state = data ?: return
        // roomSummary() gives null until the summary has loaded, and until then no rows are built.
        state.roomSummary() ?: return
        if (state.canCreateShortcut) {
            action("shortcut", R.string.room_profile_shortcut) { callback?.createShortcut() }
        }
        action("settings", R.string.room_profile_settings) { callback?.onSettingsClicked() }
        action("aliases", R.string.room_profile_aliases) { callback?.onRoomAliasesClicked() }
        action("permissions", R.string.room_profile_permissions) { callback?.onRoomPermissionsClicked() }
        action("notifications", R.string.room_profile_notifications) { callback?.onNotificationsClicked() }
        action("uploads", R.string.room_profile_uploads) { callback?.onUploadsClicked() }
        // Developer mode is read on each build, so the button follows the preference only when the
        // state next changes.
        if (vectorPreferences.developerMode()) {
            action("devTools", R.string.dev_tools_menu_name) { callback?.onRoomDevToolsClicked() }
        }
        // Leave is built inline, not through action, because it also needs a red text colour.
        GenericButtonItem()
                .id("leave")
                .text(stringProvider.getString(R.string.room_profile_leave))
                .textColor(colorProvider.getColor(android.R.color.holo_red_dark))
                .clickAction { callback?.onLeaveRoomClicked() }
                .addTo(this)
    }

    /**
     * Adds one plain button. The id keys the row for diffing, so ids must be distinct within one
     * build.
     */
    private fun action(id: String, titleRes: Int, onClick: () -> Unit) {
        GenericButtonItem()
                .id(id)
                .text(stringProvider.getString(titleRes))
                .clickAction { onClick() }
                .addTo(this)
    }

    /**
     * Every button click reaches the fragment through one of these methods.
     */
    interface Callback {
        fun createShortcut()
        fun onLeaveRoomClicked()
        fun onSettingsClicked()
        fun onRoomAliasesClicked()
        fun onRoomPermissionsClicked()
        fun onNotificationsClicked()
        fun onUploadsClicked()
        fun onRoomDevToolsClicked()
    }
}
