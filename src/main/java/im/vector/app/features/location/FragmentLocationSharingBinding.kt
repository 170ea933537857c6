/*
 * Holds the views of the location sharing screen, each looked up once by id when the binding is
 * built. The options row is a separate binding inflated into its container in the same step.
 * inflate creates the layout and wraps it; getRoot hands the root to the fragment.
 */
package im.vector.app.features.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding.LocationSharingOptionsBinding
import com.calbenex.app.R
import com.google.android.material.appbar.MaterialToolbar

/** The views of fragment_location_sharing: the toolbar, the map with the user's pin, and the sharing options. */
class FragmentLocationSharingBinding(private val root: LinearLayout) : ViewBinding {
    val toolbar: MaterialToolbar = root.findViewById(R.id.locationSharingToolbar)
    val mapContainer: FrameLayout = root.findViewById(R.id.locationSharingMapContainer)
    val staticMapImage: ImageView = root.findViewById(R.id.locationSharingStaticMap)
    val userPin: ImageView = root.findViewById(R.id.locationSharingUserPin)
    /**
     * The options container, found by id in this layout, is passed as the parent of the options
     * layout.
     */
    val shareLocationOptions: LocationSharingOptionsBinding =
            LocationSharingOptionsBinding.inflate(LayoutInflater.from(root.context), root.findViewById(R.id.locationSharingOptionsContainer))

    override fun getRoot(): View = root

    companion object {
        /**
         * The layout is not attached to parent; the fragment attaches the returned root. The root
         * view must be a LinearLayout, or the cast fails.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): FragmentLocationSharingBinding =
                FragmentLocationSharingBinding(inflater.inflate(R.layout.fragment_location_sharing, parent, false) as LinearLayout)
    }
}
