/*
 * Turns the loaded versions of an event into rows, newest first. Each row has its time and its
 * text, rendered from HTML when the version has a formatted body. The oldest entry, the original,
 * is labelled with a string resource that wraps its time.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Success
import com.calbenex.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.html.EventHtmlRenderer
import org.gallarel.android.sdk.api.session.room.model.message.getMessageContent
import org.gallarel.android.sdk.api.session.room.model.message.toMessageContent
import resources.ColorProvider
import resources.StringProvider
import time.Clock
import javax.inject.Inject

/** Builds the list of the versions of an edited message, newest first, each with its time. */
class ViewEditHistoryEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val eventHtmlRenderer: EventHtmlRenderer,
        private val dateFormatter: VectorDateFormatter,
        private val clock: Clock
) : TypedEpoxyController<ViewEditHistoryViewState>() {

    override fun buildModels(state: ViewEditHistoryViewState) {
        // Nothing is shown until the load succeeds. A Fail or Uninitialized state leaves the list
        // empty.
        val versions = (state.editList as? Success)?.invoke() ?: return
        // The view model's list is oldest first. Example: [original, edit1, edit2] shows as edit2,
        // edit1, original. The original's index 2 equals lastIndex, so it alone gets the original
        // label.
        versions.asReversed().forEachIndexed { index, event ->
            val content = event.root.getMessageContent()
            // An edit holds its new text in m.new_content; the original holds its own.
            val shown = content?.newContent?.toMessageContent() ?: content
            // Formatted text is rendered as HTML. Otherwise the plain body is used, or an empty
            // string when there is no content.
            val body: CharSequence = shown?.formattedBody?.let { eventHtmlRenderer.render(it) } ?: shown?.body.orEmpty()
            val time = dateFormatter.format(event.root.originServerTs, DateFormatKind.EDIT_HISTORY_ROW)
            val label = if (index == versions.lastIndex) stringProvider.getString(R.string.edit_history_original, time) else time
            EditHistoryItem(label, body)
                    .id(event.eventId)
                    .addTo(this)
        }
    }
}
