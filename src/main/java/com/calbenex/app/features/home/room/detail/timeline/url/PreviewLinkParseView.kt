/*
 * A LinearLayout that shows at most one preview card for a link, driven by PreviewState.
 * updateState clears its children, then either hides the view or, for PreviewData, passes the list
 * to showPreviews. showPreviews uses only the first entry, and only if that entry has a
 * matrixItem. showLink picks a user card or a room card by link type, binds the data and makes
 * both card and layout visible. Card clicks return through PreviewLinkListener and are forwarded
 * to delegate only while the state is PreviewData.
 */
package com.calbenex.app.features.home.room.detail.timeline.url

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.binding.RootViewBinding
import org.gallarel.android.sdk.api.session.room.model.RoomSummary as RoomMemberEvent
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayout
import im.vector.app.features.home.room.detail.timeline.view.TimelineMessageLayoutRenderer
import preview.PreviewLinkData
import preview.PreviewLinkListener
import preview.PreviewState
import preview.RoomPreviewCard
import preview.UserPreviewCard
import app.di.ResourceIds2

class PreviewLinkParseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TimelineMessageLayoutRenderer, PreviewLinkListener {

    lateinit var binding: RootViewBinding
    private var userView: UserPreviewCard? = null
    private var roomView: RoomPreviewCard? = null

    var delegate: TimelineEventController.PreviewUrlCallback? = null
    var avatarRenderer: AvatarRenderer? = null

    init {
        inflateLayout()
    }

    /**
     * Reuses the cached card unless it is missing or not activated; a newly built card takes the
     * current avatarRenderer and reports clicks to this view, while an already-cached card keeps
     * the renderer it was built with.
     */
    private fun getParseRoomView(): RoomPreviewCard {
        if (roomView == null || !roomView!!.isActivated) {
            roomView =
                RoomPreviewCard(context).also {
                    it.avatarRenderer = avatarRenderer
                    it.setListener(this)
                }
        }
        return roomView!!

    }

    /**
     * Same caching rule as getParseRoomView, applied to user cards.
     */
    private fun getParseUserView(): UserPreviewCard {
        if (userView == null || !userView!!.isActivated) {
            userView =
                UserPreviewCard(context).also {
                    it.avatarRenderer = avatarRenderer
                    it.setListener(this)
                }
        }
        return userView!!

    }

    override fun renderMessageLayout(messageLayout: TimelineMessageLayout) {

    }

    var state: PreviewState = PreviewState.Idle

    /**
     * Clicks are dropped unless the current state is PreviewData.
     */
    override fun onUserClicked(userId: String?, deepLink: String) {

        if (state is PreviewState.PreviewData) {
            delegate?.onPreviewLinkUserClicked(userId, deepLink)
        }
    }

    override fun onRoomClicked(
        roomId: String?,
        matrixUri: String,
        servers: RoomMemberEvent?
    ) {

        if (state is PreviewState.PreviewData) {
            delegate?.onPreviewLinkRoomClicked(roomId, matrixUri, servers)
        }
    }

    fun hideViews() {
        userView?.isVisible = false
        roomView?.isVisible = false
    }

    /**
     * An equal state is skipped unless force is true: calling updateState(Loading) twice makes the
     * second call a no-op, while force = true re-runs the clear and render. Cards are hidden and
     * then detached before the new state is applied.
     */
    fun updateState(newState: PreviewState, force: Boolean = false) {
        if (newState == state && !force) return
        hideViews()
        state = newState
        // This removes every child, including the views added by inflateLayout, so afterwards only
        // a card added by showLink can be present.
        removeAllViews()
        when (newState) {
            PreviewState.Idle,
            PreviewState.Hidden -> collapse()
            PreviewState.Loading -> {
                hide()
            }
            is PreviewState.PreviewData -> {

                showPreviews(newState.previewLinkDatas)
            }
        }
    }

    fun showPreviews(linkDatas: List<PreviewLinkData>?) {

        // A null or empty list collapses the view. When the first item has a null matrixItem,
        // nothing is added and visibility stays as it was.
        if (linkDatas.isNullOrEmpty()) {
            collapse()
            return
        }

        linkDatas.first().takeIf { it.matrixItem != null }?.let {
            showLink(it)
        }
    }

    fun collapse() {
        isVisible = false
    }

    fun showLink(
        linkData: PreviewLinkData
    ) {

        // USERID adds the user card, and ROOMID or ROOMALIASID adds the room card. The other types
        // add nothing, yet the layout is still made visible below.
        when (linkData.linkType) {
            LinkType.USERID -> {
                addView(
                    getParseUserView(),
                    LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                )

                userView?.bindLinkData(linkData)

                userView?.isVisible = true
            }
            LinkType.ROOMID,
            LinkType.ROOMALIASID -> {
                addView(
                    getParseRoomView(),
                    LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

                roomView?.bindLinkData(linkData)

                roomView?.isVisible = true
            }
            LinkType.NOLINK,
            LinkType.EVENTID,
            LinkType.GROUPID -> {
                // not supported
            }
        }

        isVisible = true
    }

    fun hide() {
        isVisible = false
    }

    fun inflateLayout() {
        // Inflating with this view as parent makes the layout's views children of this
        // LinearLayout, which bind then wraps.
        inflate(context, ResourceIds2.previewLinkParseLayout, this)
        binding = RootViewBinding.bind(this)
    }
}
