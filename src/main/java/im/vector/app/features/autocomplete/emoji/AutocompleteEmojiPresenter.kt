/*
 * Runs the emoji search of each query as a coroutine on the main thread and hands the result to
 * AutocompleteEmojiController. Only the job of the latest query is kept. clear stops pending
 * searches and unhooks the controller.
 */
package im.vector.app.features.autocomplete.emoji

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import im.vector.app.features.autocomplete.AutocompletePresenter
import im.vector.app.features.reactions.data.EmojiDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Suggests the emoji found by what was typed after the ':'; a pick gives the emoji's text.
 */
class AutocompleteEmojiPresenter @Inject constructor(
        context: Context,
        private val emojiDataSource: EmojiDataSource,
        private val controller: AutocompleteEmojiController
) : AutocompletePresenter<String>(context) {

    /**
     * SupervisorJob keeps one failed search from cancelling the scope, so later queries can still
     * launch; Main puts setData on the UI thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var queryJob: Job? = null

    init {
        controller.listener = this
    }

    override fun instantiateAdapter(): RecyclerView.Adapter<*> = controller.adapter

    override fun onQuery(query: CharSequence?) {
        // Cancelling the previous search first keeps an older, slower result from overwriting a
        // newer one.
        queryJob?.cancel()
        queryJob = coroutineScope.launch {
            // A null or blank query sets an empty list, which empties the popup.
            val data = if (query.isNullOrBlank()) emptyList() else emojiDataSource.filterWith(query.toString())
            controller.setData(data)
        }
    }

    override fun clear() {
        coroutineScope.coroutineContext.cancelChildren()
        controller.listener = null
    }
}
