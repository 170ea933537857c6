/*
 * Epoxy row showing the filters as tabs. Each bind rebuilds all the tabs from filtersData and
 * selects the one equal to selectedFilter. Only after that does it attach the listener, which
 * records an analytics interaction and reports the chosen filter.
 */
package im.vector.app.features.home.room.list.home.header

import com.airbnb.epoxy.EpoxyAttribute
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import com.google.android.material.tabs.TabLayout
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.plan.Interaction

/** The filters above the room list, as tabs; picking one tells the list, and the analytics. */
abstract class RoomFilterHeaderItem : VectorEpoxyModel<RoomFilterHeaderItem.Holder>(R.layout.item_home_filter_tabs) {

    @EpoxyAttribute var onFilterChangedListener: ((HomeRoomFilter) -> Unit)? = null
    @EpoxyAttribute var filtersData: List<HomeRoomFilter>? = null
    @EpoxyAttribute var selectedFilter: HomeRoomFilter? = null
    @EpoxyAttribute var analyticsTracker: AnalyticsTracker? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val filters = filtersData.orEmpty()
        with(holder.tabLayout) {
            // Listeners are removed before the tabs are rebuilt, so selecting the stored filter
            // while adding tabs does not count as a user choice.
            clearOnTabSelectedListeners()
            removeAllTabs()
            filters.forEach { filter ->
                val tab = newTab().setText(filter.titleRes).setTag(filter)
                // Each tab carries its filter as its tag; if selectedFilter is null or not in the
                // list, no tab is selected here.
                addTab(tab, filter == selectedFilter)
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val filter = tab.tag as? HomeRoomFilter ?: return
                    // The event name uses the lower-cased filter name, so FAVOURITES gives
                    // home_filter_favourites.
                    analyticsTracker?.capture(Interaction("home_filter_${filter.name.lowercase()}"))
                    onFilterChangedListener?.invoke(filter)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                // Tapping the current tab again does nothing.
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
    }

    override fun unbind(holder: Holder) {
        holder.tabLayout.clearOnTabSelectedListeners()
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val tabLayout by bind<TabLayout>(R.id.home_filter_tabs_tabs)
    }
}
