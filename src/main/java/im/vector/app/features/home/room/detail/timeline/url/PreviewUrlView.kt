/*
 * View that renders one URL preview state under a message. render stores the state and becomes
 * visible only for Data, showing the title and description when they are not blank; every other
 * state hides it. Both click handlers act only while the stored state is Data. A click on the view
 * passes its url to delegate, and the close button passes its event id and url.
 */
package im.vector.app.features.home.room.detail.timeline.url

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbenex.app.R
import im.vector.app.features.home.room.detail.timeline.TimelineEventController

/** The preview of a URL under a message: its title and description; a click opens the URL, the cross closes the preview. */
class PreviewUrlView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var delegate: TimelineEventController.PreviewUrlCallback? = null

    /**
     * This is the last rendered state; the click handlers read it to decide whether to act and
     * which url to pass.
     */
    private var state: PreviewUrlUiState = PreviewUrlUiState.Unknown

    private val titleView: TextView
    private val descriptionView: TextView
    private val closeView: ImageView

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_url_preview, this)
        titleView = findViewById(R.id.urlPreviewTitle)
        descriptionView = findViewById(R.id.urlPreviewDescription)
        closeView = findViewById(R.id.urlPreviewClose)
        // The view stays hidden until a Data state is rendered.
        isVisible = false
        setOnClickListener { (state as? PreviewUrlUiState.Data)?.let { delegate?.onPreviewUrlClicked(it.url) } }
        closeView.setOnClickListener {
            (state as? PreviewUrlUiState.Data)?.let { delegate?.onPreviewUrlCloseClicked(it.eventId, it.url) }
        }
    }

    fun render(newState: PreviewUrlUiState) {
        state = newState
        when (newState) {
            is PreviewUrlUiState.Data -> {
                isVisible = true
                titleView.text = newState.previewUrlData.title
                // Each field is hidden on its own when its text is null or blank. For example, a
                // preview that has only a description shows just that line.
                titleView.isVisible = !newState.previewUrlData.title.isNullOrBlank()
                descriptionView.text = newState.previewUrlData.description
                descriptionView.isVisible = !newState.previewUrlData.description.isNullOrBlank()
            }
            else -> isVisible = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (state !is PreviewUrlUiState.Data) visibility = View.GONE
    }
}
