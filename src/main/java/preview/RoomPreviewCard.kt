/*
 * Card that shows a linked room's name, id and avatar, labels its button by membership, and
 * reports button clicks to a PreviewLinkListener. init inflates the layout and binds the views
 * before bindLinkData can run. bindLinkData stores the link data, which a later click reads. A
 * click before any data is bound, or with no listener set, does nothing.
 */
package preview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.RoomSummary as RoomMemberEvent
import app.di.DimenRes
import app.di.ResourceIds2
import app.di.StringResources
import app.ui.binding.ImageTitleButtonBinding
import org.gallarel.android.sdk.api.session.room.model.Membership
import util.bindText

/**
 * A card view which displays as room preview
 */
class RoomPreviewCard(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private lateinit var views: ImageTitleButtonBinding

    var avatarRenderer: AvatarRenderer? = null

    private var listener: PreviewLinkListener? = null

    private var linkData: PreviewLinkData? = null

    fun setListener(onPreviewLinkItemClick: PreviewLinkListener) {
        listener = onPreviewLinkItemClick
    }

    /**
     * Set up view by inflating it with necessary layout and locating all subviews
     */
    fun setupView() {
        // Inflate XML layout file
        inflate(context, ResourceIds2.roomPreviewCardLayout, this)
        views = ImageTitleButtonBinding.bind(this)
        // The lambda passes the card itself, so onCardClick reads the link data current at click
        // time.
        views.button.setOnClickListener { onCardClick(this, it) }
    }

    /**
     * When the card is clicked, we delegate to the listener
     */
    private fun onCardClick(rpc: RoomPreviewCard, view: View) {
        rpc.linkData?.let {
            // as? yields null when any is not a RoomMemberEvent, so the listener gets a null event
            // rather than a cast failure. The id is also null when matrixItem is null.
            listener?.onRoomClicked(it.matrixItem?.id, it.link, it.any as? RoomMemberEvent)
        }
    }

    /**
     * Set up user interface elements with values from LinkData
     */
    fun bindLinkData(linkData: PreviewLinkData) {
        this.linkData = linkData
        // With no matrixItem the views keep their earlier text, yet the stored data still drives
        // clicks.
        linkData.matrixItem?.let {
            it.getBestName().let { text -> views.title.bindText(text) }
            it.id.let { text -> views.subtitle.bindText(text) }
            avatarRenderer?.render(it, views.image)
            // Only a RoomMemberEvent with JOIN membership gets the joined label. A null or any
            // other value gets the not-joined label.
            if (linkData.any != null && (linkData.any as? RoomMemberEvent)?.membership == Membership.JOIN){
                views.button.setText(StringResources.roomPreviewButtonJoined)
            }
            else{
                views.button.setText(StringResources.roomPreviewButtonNotJoined)

            }
        }
    }

    init {
        setupView()
        // The corner radius comes from a dimension resource in pixels, and zero elevation keeps
        // the card flat.
        radius = resources.getDimensionPixelSize(DimenRes.previewCardRadius).toFloat()
        cardElevation = 0f
    }
}
