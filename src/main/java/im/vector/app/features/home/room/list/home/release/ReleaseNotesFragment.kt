/*
 * Shows the release-notes pages in a ViewPager2 driven by ReleaseNotesViewModel. Swipes reach the
 * view model as PageSelected through pageCallback. The first button finishes the activity and the
 * second sends NextPressed. Each carouselData emission refills the carousel controller and
 * relabels the second button, and the view events either move the pager or finish the activity.
 * onDestroyView undoes the pager wiring that onViewCreated sets up.
 */
package im.vector.app.features.home.room.list.home.release

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.TabsPagerBinding
import com.airbnb.mvrx.fragmentViewModel
import com.calbenex.app.R
import com.google.android.material.tabs.TabLayoutMediator
import im.vector.app.core.di.HomeFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/** The release notes of the new layout: a few pages the user goes through, then closes. */
class ReleaseNotesFragment : VectorBaseFragment<TabsPagerBinding>() {

    @Inject lateinit var carouselController: ReleaseNotesCarouselController

    private val viewModel: ReleaseNotesViewModel by fragmentViewModel()

    /**
     * Kept so onDestroyView can detach the mediator it attached.
     */
    private var tabMediator: TabLayoutMediator? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.handle(ReleaseNotesAction.PageSelected(position))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        HomeFragmentInjectors.of(this).injectReleaseNotesFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): TabsPagerBinding {
        return TabsPagerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.pager.adapter = carouselController.adapter
        views.pager.registerOnPageChangeCallback(pageCallback)
        // The tab callback sets nothing, so the tabs carry no text; the mediator only keeps the
        // tab count and selection in step with the pager.
        tabMediator = TabLayoutMediator(views.tabs, views.pager) { _, _ -> }.also { it.attach() }
        views.firstButton.button.setText(R.string.release_notes_close)
        views.firstButton.setCommonClicked { requireActivity().finish() }
        views.secondButton.setCommonClicked { viewModel.handle(ReleaseNotesAction.NextPressed) }
        viewModel.carouselData
                .onEach { data ->
                    carouselController.setData(data)
                    // With three items, indexes 0 and 1 show next and index 2 shows done, which is
                    // the same test the view model uses to choose between advancing and closing.
                    views.secondButton.button.setText(if (data.selectedIndex >= data.items.size - 1) R.string.release_notes_done else R.string.release_notes_next)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.observeViewEvents { event ->
            when (event) {
                is ReleaseNotesViewEvents.SelectPage -> views.pager.currentItem = event.index
                ReleaseNotesViewEvents.Close -> requireActivity().finish()
            }
        }
    }

    /**
     * The callback, mediator and adapter are released so the old pager no longer links to
     * pageCallback and carouselController, which both outlive the view.
     */
    override fun onDestroyView() {
        views.pager.unregisterOnPageChangeCallback(pageCallback)
        tabMediator?.detach()
        tabMediator = null
        views.pager.adapter = null
        super.onDestroyView()
    }
}
