/*
 * Hosts the emoji picker: a grid of all the emoji and a list of search results, in two containers
 * of which one is visible at a time. Typing in the toolbar's search view updates the shared
 * EmojiChooserViewModel's query, which picks the visible container. It also updates the Mavericks
 * search view model, which computes the results. Either fragment reports a tap to the shared view
 * model; the activity then returns the emoji, with the event id it was started with, and finishes.
 */
package im.vector.app.features.reactions

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.di.SingletonC
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Picks an emoji to react to a message with: the grid of all the emoji, or those a search finds.
 * The picked emoji goes back to the caller with the event it reacts to.
 */
@AndroidEntryPoint
class EmojiReactionPickerActivity : Hilt_EmojiReactionPickerActivity<ActivityEmojiReactionPickerBinding>() {

    /** Shared with the fragments: the emoji, the search and the picked emoji. */
    val viewModel: EmojiChooserViewModel by lazy {
        // The activity's ViewModelProvider calls the initializer only when it holds no instance
        // yet, so the graph builds the view model once and the activity and both fragments share
        // it.
        ViewModelProvider(this, viewModelFactory { initializer { graph.media.emojiChooserViewModel.get() } })[EmojiChooserViewModel::class.java]
    }
    private val searchResultViewModel: EmojiSearchResultViewModel by viewModel()

    override fun getBinding() = ActivityEmojiReactionPickerBinding.inflate(layoutInflater)

    private val graph: SingletonC
        get() = (application as GeneratedComponentManager<*>).generatedComponent() as SingletonC

    /** Sets the fields of the picker's fragments, which have no generated base of their own. */
    fun injectFragment(fragment: Fragment) {
        // Fragments of any other type are left untouched.
        when (fragment) {
            is EmojiChooserFragment -> EmojiChooserFragment_MembersInjector.injectEmojiRecyclerAdapter(fragment, graph.media.emojiRecyclerAdapter.get())
            is EmojiSearchResultFragment -> EmojiSearchResultFragment_MembersInjector.injectEpoxyController(fragment, graph.media.emojiSearchResultController.get())
        }
    }

    override fun initUiAndData() {
        setupToolbar(views.emojiPickerToolbar).allowBack()
        views.emojiPickerSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is handled the same as typing.
            override fun onQueryTextSubmit(query: String): Boolean = onQueryTextChange(query)

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.searchQuery.value = newText
                searchResultViewModel.handle(EmojiSearchAction.UpdateQuery(newText))
                return true
            }
        })
        // The raw text decides: "sm", or even a single space, shows the search results, and only
        // an empty query shows the grid again.
        viewModel.searchQuery.observe(this) { query ->
            val searching = query.isNotEmpty()
            views.emojiPickerWholeListFragmentContainer.isVisible = !searching
            views.emojiPickerFilteredListFragmentContainer.isVisible = searching
        }
        // The event id is copied from the starting intent so the caller knows which message the
        // reaction belongs to.
        viewModel.selectedReaction.observe(this) { reaction ->
            setResult(Activity.RESULT_OK, Intent()
                    .putExtra(EXTRA_REACTION_RESULT, reaction)
                    .putExtra(EXTRA_EVENT_ID, intent.getStringExtra(EXTRA_EVENT_ID)))
            finish()
        }
    }

    companion object {
        const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"
        const val EXTRA_REACTION_RESULT = "EXTRA_REACTION_RESULT"

        fun intent(context: Context, eventId: String): Intent =
                Intent(context, EmojiReactionPickerActivity::class.java).putExtra(EXTRA_EVENT_ID, eventId)
    }
}
