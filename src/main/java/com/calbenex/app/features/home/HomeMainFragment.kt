/*
 * Hosts a tabbed ViewPager2 whose pages come from HomePagerAdapter and whose tabs are linked to
 * them by a TabLayoutMediator. onViewCreated builds the adapter, attaches the mediator and ties a
 * page callback to the view lifecycle. Each page selection then refreshes the options menu and
 * vibrates. onDestroyView detaches the mediator and clears the adapter before calling super, so
 * neither is left on the pager after the view is gone.
 */
package com.calbenex.app.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.TabHostBinding
import app.home.HiltBaseFragment
import app.home.HomeDetailViewModel
import app.home.HomePagerAdapter
import javax.inject.Inject
import vibration.VibrateUseCase

class HomeMainFragment : HiltBaseFragment<TabHostBinding>() {

    private val viewModel: HomeDetailViewModel by fragmentViewModel()
    @Inject
    lateinit var vibrateUseCase: VibrateUseCase

    lateinit var homePagerAdapter: HomePagerAdapter
    private var tabMediator: TabLayoutMediator? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): TabHostBinding {
        return TabHostBinding.inflate(inflater, container, false)
    }

    /**
     * Only page selection does work; scroll updates are ignored.
     */
    inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            invalidateOptionsMenu()
            vibrateUseCase.vibrate();
        }
    }

    /**
     * Registers the callback when the view lifecycle reaches CREATED and unregisters it at
     * DESTROYED. If the lifecycle is already past CREATED when the observer is added, onCreate is
     * delivered at once. It reads viewLifecycleOwner, so it may only be called while a view
     * exists.
     */
    fun ViewPager2.registerAutomaticUntilInteractionTransitions() {

        val pageChangeCallback = PageChangeCallback()
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                registerOnPageChangeCallback(pageChangeCallback)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                unregisterOnPageChangeCallback(pageChangeCallback)
            }
        })

    }

    override fun onDestroyView() {
        // Detach and drop the adapter before super, because the adapter was built with this
        // fragment and the pager would otherwise keep referencing it.
        tabMediator?.detach()
        tabMediator = null
        views.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun setupViews() {
        // -1 equals ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT, leaving page retention to
        // RecyclerView's own caching.
        views.viewPager.offscreenPageLimit = -1
        homePagerAdapter = HomePagerAdapter(this)
        views.viewPager.adapter = homePagerAdapter
        // The adapter must be set first, since TabLayoutMediator.attach throws if the pager has no
        // adapter; the empty lambda gives tabs no text or icon here.
        tabMediator = TabLayoutMediator(views.tabLayout, views.viewPager) { _, _ ->
        }.also { it.attach() }

        views.viewPager.registerAutomaticUntilInteractionTransitions()
    }

}
