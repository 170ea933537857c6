/*
 * Base class that supplies child views for the glass layer and decides how many it shows.
 * itemCount is set by updateItemCount, which caps it at 16 unless the host's ChartInfo gives a
 * positive child count. layoutChildren then makes the parent's children and the views cache match
 * that count. Each position reuses an attached child, then a cached view, and only then a new one
 * from createView. Observers registered here are notified through notifyDataSetChanged.
 */
package com.calbenex.midero.glass

import android.database.DataSetObservable
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup

import callback.CulletHost

abstract class ShatteredGlassAdapter {
    private val dataSetObservable by lazy { DataSetObservable() }
    /**
     * Cache indexed the same way as the parent's children; layoutChildren overwrites or trims it
     * to itemCount.
     */
    val views: MutableList<View> = mutableListOf()
    var itemCount: Int = 0

    abstract fun computeItemCount(): Int

    abstract fun createView(
        position: Int, parent: ViewGroup?
    ): View

    abstract fun bindView(view: View?, position: Int)

    internal fun notifyDataSetChanged() = dataSetObservable.notifyChanged()

    internal fun registerObserver2(observer: DataSetObserver) {
        dataSetObservable.registerObserver(observer)
    }

    internal fun removeViewAt(position: Int) {
        if (views.size > position && position >= 0) {
            views.removeAt(position)
        }
    }
    /**
     * For example, with itemCount 3, five cached views and four children, positions 0 to 2 are
     * bound. Cache entries 4 and 3 are then removed, and child 3 is removed.
     */
    internal fun layoutChildren(parent: ViewGroup) {
        val viewCount = itemCount
        if (viewCount == 0) {
            parent.removeAllViews()
            views.clear()
        } else {
            val cacheViewCount = views.size
            var index = 0
            while (index < viewCount) {
                var childView = parent.getChildAt(index)
                if (childView != null) {
                    if (cacheViewCount > index) {
                        views[index] = childView
                    } else {
                        views.add(index, childView)
                    }
                } else {
                    // A view made by createView is only cached here; this method does not add it
                    // to the parent.
                    childView = if (cacheViewCount > index) {
                        views[index]
                    } else {
                        val newView = createView(index, parent)
                        views.add(newView)
                        newView
                    }
                }
                bindView(childView, index)
                index++
            }
            // Drop cached and attached views beyond the current item count
            var size = views.size - 1
            // Removes from the last index down to viewCount inclusive; when the cache already has
            // viewCount or fewer entries, the loop is skipped.
            if (viewCount <= size) {
                while (true) {
                    views.removeAt(size)
                    if (size-- == viewCount) {
                        break
                    }
                }
            }
            var childCount = parent.childCount - 1
            if (viewCount <= childCount) {
                while (true) {
                    parent.removeViewAt(childCount)
                    if (childCount-- == viewCount) {
                        break
                    }
                }
            }
        }
    }

    internal fun unregisterObserver2(observer: DataSetObserver) {
        dataSetObservable.unregisterObserver(observer)
    }

    /**
     * For example, a computed count of 20 gives 16 when the host count is 0 or absent, but gives 5
     * when the host's ChartInfo reports 5.
     */
    internal fun updateItemCount(parent: ViewGroup?) {
        val chartView = parent as? CulletHost
        val counter = computeItemCount()
        // Use the host's child count when positive, otherwise cap the adapter count at 16
        itemCount = if (chartView == null) {
            if (counter > 16) {
                16
            } else {
                counter
            }
        } else {
            chartView.getMideroInfo()?.getChildCount()?.takeIf { it > 0 } ?: run {
                if (counter > 16) {
                    16
                } else {
                    counter
                }
            }
        }
    }

}
