package com.calbenex.app.features.home.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import app.ui.binding.FragmentContainerBinding
import dagger.hilt.EntryPoints
import im.vector.app.core.di.HomeEntryPoints
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.HomeDetailFragment
import im.vector.app.features.home.NewHomeDetailFragment

/**
 * The rooms page of the home: the room lists of the classic layout (a list for each tab) or, when
 * the user turned it on, of the new layout (one list with filters).
 */
class RoomMainDetailFragment : VectorBaseFragment<FragmentContainerBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContainerBinding {
        return FragmentContainerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showDetail()
    }

    /** Shows the layout the user chose, in place of the other one. */
    fun showDetail() {
        val entryPoints = EntryPoints.get(requireContext().applicationContext, HomeEntryPoints::class.java)
        val useNewLayout = entryPoints.vectorFeatures().isNewAppLayoutFeatureEnabled() && entryPoints.vectorPreferences().isNewAppLayoutEnabled()
        val detailClass = if (useNewLayout) NewHomeDetailFragment::class.java else HomeDetailFragment::class.java
        val current = childFragmentManager.findFragmentById(views.containerView.id)
        if (current == null || current.javaClass != detailClass) {
            childFragmentManager.commit {
                replace(views.containerView.id, detailClass, null)
            }
        }
    }
}
