/*
 * Turns each UpdateQuery action into a background search over EmojiDataSource and stores the query
 * with its results in one state update. The factories let Mavericks create the view model.
 */
package im.vector.app.features.reactions

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.reactions.data.EmojiDataSource
import kotlinx.coroutines.launch
import platform.SpaceIntent
import platform.VectorViewModel

/**
 * The only action: the search text as typed.
 */
sealed class EmojiSearchAction : SpaceIntent {
    data class UpdateQuery(val queryString: String) : EmojiSearchAction()
}

/** Finds the emoji whose name or keywords hold the search the user types. */
class EmojiSearchResultViewModel(
        initialState: EmojiSearchResultViewState,
        private val dataSource: EmojiDataSource
) : VectorViewModel<EmojiSearchResultViewState, EmojiSearchAction, Unit>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<EmojiSearchResultViewModel, EmojiSearchResultViewState> {
        override fun create(initialState: EmojiSearchResultViewState): EmojiSearchResultViewModel
    }

    companion object : MavericksViewModelFactory<EmojiSearchResultViewModel, EmojiSearchResultViewState> by ViewModelFactoryDelegate(EmojiSearchResultViewModel::class.java)

    override fun handle(action: EmojiSearchAction) {
        when (action) {
            is EmojiSearchAction.UpdateQuery -> updateQuery(action.queryString)
        }
    }

    private fun updateQuery(query: String) {
        // filterWith suspends until the emoji data is loaded, so the first search may wait for it.
        viewModelScope.launch {
            val results = dataSource.filterWith(query)
            // Setting both at once keeps the state's query matched to the results it produced.
            setState { copy(query = query, results = results) }
        }
    }
}
