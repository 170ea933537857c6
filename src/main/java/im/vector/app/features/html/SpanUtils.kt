/*
 * Decides from the spans of rendered text whether it may be bound with a text future. Plain text
 * always may; styled text may only when it has no strikethrough, underline or metric-affecting
 * span.
 */
package im.vector.app.features.html

import android.text.Spanned
import android.text.style.MetricAffectingSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import im.vector.app.features.home.room.detail.timeline.item.BindingOptions
import javax.inject.Inject

/** What the spans of a rendered text allow when it is bound. */
class SpanUtils @Inject constructor() {

    fun getBindingOptions(charSequence: CharSequence): BindingOptions {
        // A String or any other non-Spanned sequence has no spans, so it can always use the text
        // future.
        val spanned = charSequence as? Spanned ?: return BindingOptions(canUseTextFuture = true)
        // Framework StyleSpan and size spans extend MetricAffectingSpan and turn this off. A
        // BackgroundColorSpan from the pills does not.
        return BindingOptions(
                canUseTextFuture = !hasSpans(spanned, StrikethroughSpan::class.java) && !hasSpans(spanned, UnderlineSpan::class.java) &&
                        !hasSpans(spanned, MetricAffectingSpan::class.java)
        )
    }

    private fun hasSpans(spanned: Spanned, clazz: Class<*>) = spanned.getSpans(0, spanned.length, clazz).isNotEmpty()
}
