/*
 * Builds a header view in code: an image, a title and a description stacked vertically inside 16
 * dp of padding. The view is filled from an OtherSessionsSecurityRecommendationViewState each time
 * render is called. render only copies those three values onto the child views, so it can be
 * called again with new values at any time.
 */
package im.vector.app.features.settings.devices.v2.othersessions

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plain data for render; imageResourceId must name a drawable resource, since it goes straight to
 * setImageResource.
 */
data class OtherSessionsSecurityRecommendationViewState(
        val title: String,
        val description: String,
        val imageResourceId: Int,
)

/** The head of a filtered list of sessions: what the filter shows and what to do about those sessions. */
@AndroidEntryPoint
class OtherSessionsSecurityRecommendationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : Hilt_OtherSessionsSecurityRecommendationView(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context)
    private val titleView = TextView(context)
    private val descriptionView = TextView(context)

    init {
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // 16 is in dp; multiplying by density gives pixels, e.g. 16 × 2.0 = 32 px, with toInt
        // truncating any fraction.
        val padding = (16 * resources.displayMetrics.density).toInt()
        content.setPadding(padding, padding, padding, padding)
        content.addView(imageView)
        content.addView(titleView)
        content.addView(descriptionView)
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun render(viewState: OtherSessionsSecurityRecommendationViewState) {
        imageView.setImageResource(viewState.imageResourceId)
        titleView.text = viewState.title
        descriptionView.text = viewState.description
    }
}
