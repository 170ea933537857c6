package preview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import im.vector.app.features.home.AvatarRenderer
import app.di.DimenRes
import app.di.ResourceIds2
import app.ui.binding.ImageButtonTextsBinding
import util.bindText

/**
 * A card view which displays as an user preview
 */
class UserPreviewCard(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private lateinit var views: ImageButtonTextsBinding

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
        // Inflate XML layout files
        inflate(context, ResourceIds2.userPreviewCardLayout, this)
        views = ImageButtonTextsBinding.bind(this)
        // Only the button reacts to clicks. Before bindLinkData runs, a click reports nothing.
        views.button.setOnClickListener { onCardClick(this, it) }
    }

    /**
     * When the card is clicked, we delegate to the listener
     */
    private fun onCardClick(upc: UserPreviewCard, v: View) {
        upc.linkData?.let {
            // A missing matrixItem passes a null id, but the link is still reported.
            listener?.onUserClicked(it.matrixItem?.id, it.link)
        }
    }

    /**
     * Set up user interface elements with values from LinkData
     */
    fun bindLinkData(linkData: PreviewLinkData) {
        // Stored before the null check, so the click still works when matrixItem is null.
        this.linkData = linkData
        // With no matrixItem, the texts and avatar keep whatever they showed before.
        linkData.matrixItem?.run {
            getBestName().let { views.firstTextView.bindText(it) }
            id.let { views.secondTextView.bindText(it) }
            avatarRenderer?.render(this, views.imageView)
        }
    }


    init {
        // views is lateinit, so setupView runs here before any bindLinkData call reads it.
        setupView()
        radius = resources.getDimensionPixelSize(DimenRes.previewCardRadius).toFloat()
        cardElevation = 0f
    }
}
