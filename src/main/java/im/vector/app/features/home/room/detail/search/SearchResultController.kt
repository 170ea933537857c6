/*
 * Builds one SearchResultItem per found event, in the order of searchResult, followed by a loader
 * row. Each row shows the sender, the date and the event's text, formatted without its author
 * because the sender is shown apart. A click on a row goes to the listener with its event. The
 * loader row appears while a request is loading or while more history remains, and it asks for
 * more only when no request is loading.
 */
package im.vector.app.features.home.room.detail.search

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.calbenex.app.R
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import im.vector.app.features.home.room.detail.timeline.item.TimelineLoaderItem
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.StringProvider
import resources.UserPreferences
import text.StringResource
import time.Clock
import javax.inject.Inject

/** Builds the list of the messages found by the search, and a loader while older ones remain. */
class SearchResultController @Inject constructor(
        private val session: Session2,
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val vectorDateFormatter: VectorDateFormatter,
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val userPreferences: UserPreferences,
        private val clock: Clock
) : TypedEpoxyController<SearchViewState>() {

    var listener: Listener? = null

    interface Listener {
        fun onItemClicked(event: TimelineEvent)
        fun loadMore()
    }

    override fun buildModels(data: SearchViewState) {
        val host = this
        data.searchResult.forEach { event ->
            SearchResultItem_()
                    .id(event.eventId)
                    .avatarRenderer(avatarRenderer)
                    .formattedDate(vectorDateFormatter.format(event.root.originServerTs, DateFormatKind.DEFAULT_DATE_AND_TIME))
                    .spannable(StringResource(displayableEventFormatter.format(event, isDm = false, appendAuthor = false)))
                    .sender(MatrixItem.Entry(event.root.senderId.orEmpty(), event.senderInfo.displayName, event.senderInfo.avatarUrl))
                    .areThreadMessagesEnabled(userPreferences.areThreadMessagesEnabled())
                    .listener { host.listener?.onItemClicked(event) }
                    .addTo(this)
        }
        when {
            // A loader shown during a load calls back but starts nothing, because the lambda
            // checks for Loading first.
            data.asyncSearchRequest is Loading || data.hasMoreResult ->
                TimelineLoaderItem { if (data.asyncSearchRequest !is Loading) host.listener?.loadMore() }
                        .id("search_loader")
                        .addTo(this)
            // A failure with no more history shows no loader row; the failure itself appears as a
            // toast from the fragment. If hasMoreResult is still true, the first branch wins and
            // the loader stays.
            data.asyncSearchRequest is Fail -> Unit
        }
    }
}
