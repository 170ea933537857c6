/*
 * Builds the ignored-users list from the view state. An empty list gives one info row; otherwise
 * there is one row per user, keyed by user ID, showing the avatar and name. A click passes that
 * user's ID to callback; while callback is null the click does nothing.
 */
package im.vector.app.features.settings.ignored

import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import im.vector.app.features.discovery.settingsInfoItem
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.toMatrixItem
import resources.StringProvider

/** Lists the ignored users, or says there is none; a click on one is reported to [callback]. */
class IgnoredUsersController(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
) : TypedEpoxyController<IgnoredUsersViewState>() {

    interface Callback {
        fun onUserIdClicked(userId: String)
    }

    var callback: Callback? = null

    override fun buildModels(data: IgnoredUsersViewState?) {
        val host = this
        // A null state counts as an empty list, so the info row also shows before any state
        // arrives.
        val users = data?.ignoredUsers.orEmpty()
        if (users.isEmpty()) {
            settingsInfoItem {
                id("empty")
                helperText(host.stringProvider.getString(R.string.ignored_users_none))
            }
        }
        users.forEach { user ->
            UserItem_()
                    .id(user.userId)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(user.toMatrixItem())
                    .itemClickAction { callback?.onUserIdClicked(user.userId) }
                    .addTo(this)
        }
    }
}
