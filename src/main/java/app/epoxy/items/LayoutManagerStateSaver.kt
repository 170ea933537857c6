/*
 * Saves a RecyclerView layout manager's state to a Bundle. After a restore, it holds that state
 * until the list next gets items, then applies it once.
 */
package app.epoxy.items

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import app.platform.InstanceStateSaver
import app.platform.SimpleListUpdateCallback
import java.util.concurrent.atomic.AtomicReference

class LayoutManagerStateSaver(layoutManager: RecyclerView.LayoutManager) : InstanceStateSaver,
        SimpleListUpdateCallback {

    private val savedState = AtomicReference<Parcelable?>()
    private var layoutManager: RecyclerView.LayoutManager? = layoutManager

    fun release() {
        this.layoutManager = null
    }

    override fun onInserted(positionStart: Int, itemCount: Int) {
        // getAndSet(null) applies the held state at most once; later insertions, or insertions
        // when nothing was restored, change nothing.
        savedState.getAndSet(null)?.let {
            layoutManager?.onRestoreInstanceState(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_LAYOUT_MANAGER_STATE, layoutManager?.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(bundle: Bundle?) {
        val parcelable = if (bundle == null) {
            null
        } else {
            // API 33 added the class-typed getParcelable; older versions use the untyped form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(KEY_LAYOUT_MANAGER_STATE, Parcelable::class.java)
            } else {
                bundle.getParcelable<Parcelable>(KEY_LAYOUT_MANAGER_STATE)
            }
        }
        // A null bundle or a missing key stores null, so the next insertion restores nothing.
        savedState.set(parcelable as? Parcelable)
    }

    companion object {
        private const val KEY_LAYOUT_MANAGER_STATE = "LAYOUT_MANAGER_STATE"
    }

}
