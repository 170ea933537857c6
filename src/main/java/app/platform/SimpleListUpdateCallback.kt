/*
 * Lets a list update callback override only the changes it handles; any insert, remove, move or
 * change left alone does nothing.
 */
package app.platform

import androidx.recyclerview.widget.ListUpdateCallback

/**
 * A [ListUpdateCallback] whose methods do nothing unless overridden.
 */
interface SimpleListUpdateCallback : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {}
    override fun onRemoved(position: Int, count: Int) {}
    override fun onMoved(fromPosition: Int, toPosition: Int) {}
    override fun onChanged(position: Int, count: Int, payload: Any?) {}
}
