package im.vector.app.features.home.room.breadcrumbs

import com.airbnb.epoxy.EpoxyController
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.toMatrixItem
import javax.inject.Inject

/** The rows of the breadcrumbs. */
class BreadcrumbsController @Inject constructor(
        private val avatarRenderer: AvatarRenderer
) : EpoxyController() {

    var listener: Listener? = null

    private var viewState: BreadcrumbsViewState? = null

    fun update(viewState: BreadcrumbsViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val host = this
        viewState?.asyncBreadcrumbs?.invoke()?.forEach { roomSummary ->
            BreadcrumbsItem_()
                    .id(roomSummary.roomId)
                    .hasTypingUsers(false)
                    .avatarRenderer(avatarRenderer)
                    .matrixItem(roomSummary.toMatrixItem())
                    .unreadNotificationCount(roomSummary.notificationCount)
                    .showHighlighted(roomSummary.highlightCount > 0)
                    .hasUnreadMessage(roomSummary.hasUnreadMessages)
                    .hasDraft(false)
                    .itemClickListener { host.listener?.onBreadcrumbClicked(roomSummary.roomId) }
                    .addTo(this)
        }
    }

    interface Listener {
        fun onBreadcrumbClicked(roomId: String)
    }
}
