/*
 * Declares three lookups: a view's pointer-events config, whether a group dispatches to its
 * children, and a child at an index.
 */
package app.gesture

import android.view.View
import android.view.ViewGroup
import com.swmansion.gesturehandler.PointerEventsConfig

interface ViewPointerEventsResolver {
    fun getPointerEvents(view: View): PointerEventsConfig
    fun canDispatchToChildren(view: ViewGroup): Boolean
    fun getChildAt(view: ViewGroup, index: Int): View
}
