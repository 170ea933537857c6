/*
 * Hosts the search in a room's messages. It reads SearchArgs from the intent under
 * Mavericks.KEY_ARG and, on first creation, adds a SearchFragment with the same arguments. Each
 * submitted query goes to the activity-scoped SearchViewModel that the fragment also reads. Typing
 * alone sends nothing; only a submit starts a search.
 */
package im.vector.app.features.home.room.detail.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.commit
import app.ui.binding.SearchToolbarBinding3
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint

/** The search in a room's messages: a search field in the toolbar, the results below. */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<SearchToolbarBinding3>() {

    /**
     * Mavericks builds the initial state from the KEY_ARG extra, which newIntent sets.
     */
    private val searchViewModel: SearchViewModel by viewModel()

    override fun getBinding() = SearchToolbarBinding3.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        val args = searchArgs()
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // on a fresh start; without arguments none is added.
        if (savedInstanceState == null && args != null) {
            supportFragmentManager.commit {
                // Passed under KEY_ARG so the fragment's args() delegate finds them.
                replace(views.fragmentContainer.id, SearchFragment::class.java, Bundle().apply { putParcelable(Mavericks.KEY_ARG, args) })
            }
        }
        views.searchView.queryHint = args?.roomDisplayName
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchViewModel.handle(SearchAction.SearchWith(query))
                // Returning true marks the submit as handled.
                return true
            }

            // Returning false leaves text changes to the default handling and starts no search.
            override fun onQueryTextChange(newText: String) = false
        })
        views.searchView.requestFocus()
    }

    @Suppress("DEPRECATION")
    private fun searchArgs(): SearchArgs? = intent.getParcelableExtra(Mavericks.KEY_ARG)

    companion object {
        // Builds the intent that searchArgs later reads back.
        fun newIntent(context: Context, args: SearchArgs): Intent =
                Intent(context, SearchActivity::class.java).putExtra(Mavericks.KEY_ARG, args)
    }
}
