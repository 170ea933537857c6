/*
 * Turns the search view state into Epoxy rows. Before any search it shows nothing, a query that
 * finds nothing gets a single placeholder row, and otherwise each emoji gets one row whose tap
 * goes to listener.
 */
package im.vector.app.features.reactions

import com.airbnb.epoxy.TypedEpoxyController
import com.calbenex.app.R
import font.FontProvider
import app.epoxy.items.NoResultItemModel
import resources.StringProvider
import javax.inject.Inject

/** The rows of the emoji search: one for each emoji found, or a line saying that none was. */
class EmojiSearchResultController @Inject constructor(
        private val stringProvider: StringProvider,
        private val fontProvider: FontProvider
) : TypedEpoxyController<EmojiSearchResultViewState>() {

    var listener: ReactionClickListener? = null

    override fun buildModels(data: EmojiSearchResultViewState?) {
        val results = data?.results ?: return
        // Used inside the model builders so that their lambdas reach the controller and not the
        // model.
        val host = this
        if (results.isEmpty()) {
            // An empty query with no results is the initial state, which shows an empty list.
            if (data.query.isNotEmpty()) {
                NoResultItemModel()
                        .id("no_results")
                        .text(host.stringProvider.getString(R.string.no_result_placeholder))
                        .addTo(host)
            }
            return
        }
        // Each row's id is the emoji's name, which Epoxy uses to match rows between builds.
        results.forEach { item ->
            EmojiSearchResultItem_()
                    .id(item.name)
                    .emojiItem(item)
                    .emojiTypeFace(host.fontProvider.typeface)
                    .currentQuery(data.query)
                    .onClickListener { host.listener?.onReactionSelected(item.emoji) }
                    .addTo(host)
        }
    }
}

fun interface ReactionClickListener {
    fun onReactionSelected(reaction: String)
}
