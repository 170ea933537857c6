/*
 * Supplies the four pages of the home pager. Each page is a fragment created by class name through
 * the host fragment's child fragment manager, so the fragment factory set there builds it. The
 * positions map to the GalraTorListFragment page, the room detail, the contacts list and the
 * personal center; only the contacts page gets arguments.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.contacts.ContactsListArgs
import app.core.FragmentArgs
import app.di.ContactsBookDefaults
import app.di.StringResources
import com.calbenex.app.features.contacts.ContactsListFragment
import com.calbenex.app.features.home.room.RoomMainDetailFragment
import com.calbenex.app.features.home.room.glass.GalraTorListFragment
import com.calbenex.app.features.personal.PersonalCenterFragment

class HomePagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment {
        // Position 1, and any other position not listed, falls through to the room detail
        // fragment.
        return when (position) {
            0 -> {
                // requireContext throws if the host fragment is not attached when a page is
                // created.
                fragment.childFragmentManager.fragmentFactory.instantiate(
                    fragment.requireContext().classLoader,
                    GalraTorListFragment::class.java.name
                )
            }
            2 -> fragment.childFragmentManager.fragmentFactory.instantiate(
                fragment.requireContext().classLoader,
                ContactsListFragment::class.java.name
            ).apply {
                // The contacts title string is looked up when the page is created and passed with
                // its icon in the argument bundle.
                arguments = FragmentArgs.toBundle(
                    ContactsListArgs(
                        title = fragment.requireContext().getString(StringResources.contacts_book_title),
                        iconRes = ContactsBookDefaults.iconRes
                    )
                )
            }
            3 -> {
                fragment.childFragmentManager.fragmentFactory.instantiate(
                    fragment.requireContext().classLoader,
                    PersonalCenterFragment::class.java.name
                )
            }
            else -> {
                fragment.childFragmentManager.fragmentFactory.instantiate(
                    fragment.requireContext().classLoader,
                    RoomMainDetailFragment::class.java.name
                )
            }
        }
    }
}
