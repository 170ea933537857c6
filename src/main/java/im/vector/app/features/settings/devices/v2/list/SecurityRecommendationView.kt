/*
 * A clickable vertical card that shows a recommendation's title, its description and a sessions
 * count; render fills all three from a plain state.
 */
package im.vector.app.features.settings.devices.v2.list

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

/**
 * sessionsCount picks the plural form and is also the number shown.
 */
data class SecurityRecommendationViewState(
        val title: String,
        val description: String,
        val sessionsCount: Int,
)

/** A security recommendation of the sessions screen (unverified or inactive sessions); a click opens those sessions. */
class SecurityRecommendationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) }
    private val descriptionView = TextView(context)
    private val countView = TextView(context)

    init {
        orientation = VERTICAL
        // Clickable and focusable, so the whole card reacts to clicks and keyboard focus.
        isClickable = true
        isFocusable = true
        // 16dp in pixels: at density 2.0 this gives 32 px on the sides and 16 px at top and
        // bottom.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(titleView)
        addView(descriptionView)
        addView(countView)
    }

    fun render(viewState: SecurityRecommendationViewState) {
        titleView.text = viewState.title
        descriptionView.text = viewState.description
        countView.text = resources.getQuantityString(com.calbenex.app.R.plurals.devices_view_sessions, viewState.sessionsCount, viewState.sessionsCount)
    }
}
