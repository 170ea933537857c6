/*
 * Activity that hosts a RoomListFragment in FILTERED mode below a toolbar search field and passes
 * each change of the query to that fragment's filter. The fragment is added once under a fixed tag
 * and looked up by that tag whenever the text changes. Because of this, the lookup also finds the
 * fragment after the activity is recreated and the fragment restored.
 */
package im.vector.app.features.home.room.filtered

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import app.ui.binding.CoordinatorSearchBinding
import com.calbenex.app.R
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.home.RoomListDisplayMode
import im.vector.app.features.home.room.list.RoomListFragment
import im.vector.app.features.home.room.list.RoomListParams

/** Searches the rooms by name: a search field above the filtered room list, and ways to go further below it. */
@AndroidEntryPoint
class FilteredRoomsActivity : Hilt_FilteredRoomsActivity<CoordinatorSearchBinding>() {

    private val roomListFragment: RoomListFragment?
        get() = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? RoomListFragment

    override fun getBinding() = CoordinatorSearchBinding.inflate(layoutInflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views.toolbar.setTitle(R.string.filtered_rooms_title)
        views.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The layout's own list is not used; results appear in the fragment placed in
        // resultsFrame.
        views.recyclerView.isVisible = false
        // The fragment is added only on first creation. On recreation the fragment manager
        // restores it, and adding it again would create a second copy.
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.resultsFrame.id, RoomListFragment::class.java, RoomListParams(RoomListDisplayMode.FILTERED).toBundle(), FRAGMENT_TAG)
            }
        }
        views.searchView.queryHint = getString(R.string.filtered_rooms_hint)
        // The search field starts expanded rather than as an icon.
        views.searchView.isIconified = false
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Filtering already follows every change, so submit is consumed with nothing more to
            // do.
            override fun onQueryTextSubmit(query: String): Boolean = true

            override fun onQueryTextChange(newText: String): Boolean {
                // Text typed before the fragment can be found is not passed on.
                roomListFragment?.filterRoomsWith(newText)
                return true
            }
        })
    }

    companion object {
        private const val FRAGMENT_TAG = "RoomListFragment"

        fun newIntent(context: Context): Intent = Intent(context, FilteredRoomsActivity::class.java)
    }
}
