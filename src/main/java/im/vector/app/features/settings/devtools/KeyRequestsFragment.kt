/*
 * Hosts three tabs in a ViewPager2, creating each list fragment from its class and naming the tabs
 * through TabLayoutMediator. Its menu item sends ExportAudit to KeyRequestViewModel, and the
 * SaveAudit event that comes back opens a share chooser carrying the audit as plain text.
 */
package im.vector.app.features.settings.devtools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.binding.TabHostBinding
import com.airbnb.mvrx.fragmentViewModel
import com.calbenex.app.R
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import time.Clock
import javax.inject.Inject

/** The key sharing of this device, in tabs: the room key requests it sent, those it received, and the gossiping trail; the menu exports their audit. */
class KeyRequestsFragment : VectorBaseFragment<TabHostBinding>() {

    /**
     * clock is injected here, before the view exists, since the export handler reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as KeyRequestsFragment_GeneratedInjector).injectKeyRequestsFragment(this)
    }

    @Inject lateinit var clock: Clock

    private val viewModel: KeyRequestViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = TabHostBinding.inflate(inflater, container, false)

    override fun getMenuRes() = R.menu.menu_key_requests

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list order fixes the tabs: position 0 outgoing, 1 incoming, 2 the gossiping trail,
        // each with its title.
        val tabs = listOf(
                R.string.key_requests_outgoing to OutgoingKeyRequestListFragment::class.java,
                R.string.key_requests_incoming to IncomingKeyRequestListFragment::class.java,
                R.string.key_requests_audit to GossipingEventsPaperTrailFragment::class.java
        )
        // FragmentStateAdapter(this) makes the tab fragments children of this fragment, saved and
        // restored with it.
        views.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // newInstance() needs a no-argument constructor, which all three tab classes have,
            // declaring none.
            override fun createFragment(position: Int): Fragment = tabs[position].second.getDeclaredConstructor().newInstance()
        }
        // attach() needs the pager's adapter set first, hence this order.
        TabLayoutMediator(views.tabLayout, views.viewPager) { tab, position -> tab.setText(tabs[position].first) }.attach()
        // The subject names the file by the clock's epoch milliseconds, e.g.
        // keyrequests_12345.txt.
        viewModel.observeViewEvents {
            when (it) {
                is KeyRequestEvents.SaveAudit -> startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, "keyrequests_${clock.epochMillis()}.txt")
                        .putExtra(Intent.EXTRA_TEXT, it.text), getString(R.string.key_requests_export_audit)))
            }
        }
    }

    override fun handleMenuItemSelected(item: MenuItem): Boolean {
        // Other items are reported as not handled.
        if (item.itemId != R.id.audit_export) return false
        viewModel.handle(KeyRequestAction.ExportAudit)
        return true
    }
}
