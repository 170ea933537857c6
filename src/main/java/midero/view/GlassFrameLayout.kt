/*
 * FrameLayout holding one child view per shattered triangle: the child views come from the
 * callback's ShatteredGlassAdapter and the triangle data from its ShatterViewState, both read
 * fresh through properties on each access. invalidateView runs attachViews, which appends missing
 * adapter views hidden, and then refreshViews, which pairs triangles with children through
 * bindTriangle. Binding stores the triangle's point as the child's tag and the child's position as
 * triangle.index; onLayout later centres each child on its tag point, and getChildFor finds the
 * child again through that index. A click either rebinds the child to the adapter's next target or
 * marks the triangle state 2 and hides it. syncViews adds further children after layout, hidden in
 * phase 1 and visible in phase 2.
 */
package midero.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.shatter.ShatterViewState
import geometry.BracketCurve
import geometry.ChartInfo
import geometry.ChartPoint
import com.calbenex.midero.glass.ShatteredGlassAdapter
import callback.CulletCallback
import logging.AppLog

/**
 * Midero 圖表主容器：負責子视图的創建、綁定、布局与破碎三角形的显隐切換。
 */
class GlassFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val callback: CulletCallback,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mideroInfo: ChartInfo get() = callback.mideroInfo

    private val adapter: ShatteredGlassAdapter? get() = callback.shatteredGlassAdapter
    private val glassInfo: ShatterViewState? get() = callback.glassInfo

    private fun onTriangleClick(
        glass: GlassFrameLayout,
        glassInfo: ShatterViewState,
        index: Int,
        targetIndex: Int,
        triangle: BracketCurve,
        triangleView: View,
        selectedIndex: Int,
        view: View,
    ) {
        // With no adapter, or once targetIndex is the adapter's last item, the click falls through
        // to the final branch.
        glass.adapter?.let {
            if (glassInfo.targetIndex < it.computeItemCount() - 1) {
                val next = glassInfo.targetIndex + 1
                // Rebinds the same triangle and child with the next target and state 1, then lets
                // the adapter fill the child for that target; the callback is told true.
                glass.bindTriangle(index, targetIndex, next, 1)
                glass.adapter?.bindView(glass.getChildAt(targetIndex), next)
                glass.callback.onItemClick(view, index, targetIndex, selectedIndex, true)
                return
            }
        }
        // State 2 is one of the states updateTriangleVisibility hides; the callback is told false.
        triangle.state = 2
        triangleView.visibility = View.GONE
        glass.glassInfo?.judgeShatteredDraw(index, triangle)
        glass.callback.onItemClick(view, index, targetIndex, selectedIndex, false)
    }

    private fun updateTriangleVisibility(glass: GlassFrameLayout, triangle: BracketCurve) {
        val view = glass.getChildFor(triangle) ?: return
        // State 1 shows the view and states 2 and 3 hide it; any other state shows the view and is
        // promoted to 1. A triangle with no child at its index is ignored.
        when (triangle.state) {
            1 -> {
                if (view.visibility != View.VISIBLE) {
                    view.visibility = View.VISIBLE
                }
            }

            2,
            3,
            -> {
                if (view.visibility == View.VISIBLE) {
                    view.visibility = View.GONE
                }
            }

            else -> {
                view.visibility = View.VISIBLE
                triangle.state = 1
            }
        }
    }

    private fun getNextTriangle3D(): Int {
        val s = glassInfo ?: return -1
        // Scans forward from the state's lastIndex for the first triangle that has no child at its
        // index (getChildAt gives null past childCount), is not state 3, and has a primary or
        // fallback point; returns -1 when none is left.
        var i = s.lastIndex + 1
        val l = s.getTriangleCount()
        while (i < l) {
            val t = s.getTriangle(i)
            if (t != null && getChildFor(t) == null && t.state != 3 && (t.getPrimaryPoint() != null || t.fallbackPoint != null)
            ) {
                return i
            }
            i++
        }
        return -1
    }

    /** 补齐破碎子视图（新增的子视图默认隐藏） */
    fun attachViews(): Boolean {
        val adapter = adapter
        // Returns false without touching children when there is no adapter, no state, or no
        // triangles, and invalidateView then skips refreshViews.
        if (adapter == null || glassInfo == null || glassInfo!!.getTriangleCount() <= 0) {
            return false
        }
        adapter.layoutChildren(this)
        // Only views from the current childCount up to itemCount are added, so repeated calls do
        // not add duplicates; each child is sized to one cell.
        for (i in childCount until adapter.itemCount) {
            val view = adapter.views.get(i) as View
            view.visibility = View.GONE
            addView(view, layoutParamsFor(view))
        }
        return true
    }

    /**
     * 将 [logicIndex] 对应的三角形数据绑定到 [viewIndex] 位置的子视图上。
     */
    fun bindTriangle(logicIndex: Int, viewIndex: Int, targetIndex: Int, state: Int): Boolean {
        if (logicIndex < 0) return false
        val glassInfo = glassInfo ?: return false
        // The indices are recorded before the triangle is looked up, so they change even when
        // binding then fails.
        glassInfo.setIndices(logicIndex, viewIndex, targetIndex)
        val triangle = glassInfo.getTriangle(logicIndex) ?: return false
        val child = getChildAt(viewIndex)
        val primary = triangle.getPrimaryPoint()
        val fallback = triangle.fallbackPoint
        // The primary point wins over the fallback; either one makes the child clickable and gives
        // the triangle the requested state.
        val point = if (primary != null) {
            child.setOnClickListener { view ->
                onTriangleClick(this, glassInfo, logicIndex, viewIndex, triangle, child, targetIndex, view)
            }
            triangle.state = state
            primary
        } else if (fallback != null) {
            child.setOnClickListener { view ->
                onTriangleClick(this, glassInfo, logicIndex, viewIndex, triangle, child, targetIndex, view)
            }
            triangle.state = state
            fallback
        } else {
            // A triangle with no point gets state 3, which getNextTriangle3D skips; when it is the
            // last triangle, its child at viewIndex is removed from both the layout and the
            // adapter.
            triangle.state = 3
            if (logicIndex == glassInfo.getTriangleCount() - 1) {
                removeViewAt(viewIndex)
                adapter?.removeViewAt(viewIndex)
            }
            return false
        }
        point.setViewIndex(viewIndex)
        // The tag is what onLayout uses to position the child, and triangle.index is what
        // getChildFor uses to find it.
        child.setTag(point)
        triangle.index = viewIndex
        return true
    }

    /** 延迟刷新破碎三角形显隐 */
    fun scheduleTriangleUpdate(triangle: BracketCurve) {
        this.postDelayed({ updateTriangleVisibility(this, triangle) }, 1000L)
    }

    /** 批量绑定破碎三角形数据到对应子视图，并移除多余的子视图 */
    fun refreshViews() {
        val adapter = adapter ?: return
        val glassInfo = glassInfo ?: return
        var i = 0
        var j = 0
        // j advances only on a successful bind, so a triangle without a point uses no view.
        // Example: triangles [A without a point, B, C] and 3 items: A fails, B binds to view 0 and
        // C to view 1, then children from index 2 upward are removed.
        while (i < glassInfo.getTriangleCount() && j < adapter.itemCount) {
            if (bindTriangle(logicIndex = i, viewIndex = j, targetIndex = j, state = 0)) {
                j++
            }
            // Trimming and updateItemCount run only when the loop reaches the last triangle; if
            // the views run out first, no children are removed.
            if (i == glassInfo.getTriangleCount() - 1) {
                for (k in childCount - 1 downTo j) {
                    removeViewAt(k)
                    adapter.removeViewAt(k)
                }
                adapter.updateItemCount(this)
            }
            i++
        }
    }

    /** 构造子视图固定宽高的布局参数 */
    fun layoutParamsFor(view: View): ViewGroup.LayoutParams {
        // The child's existing params object is reused and its width and height are overwritten
        // with the chart's cell size.
        val params = view.getLayoutParams()
        params.width = mideroInfo.getCellWidth()
        params.height = mideroInfo.getCellHeight()
        return params
    }

    fun getChildFor(triangle: BracketCurve): View? {
        return getChildAt(triangle.index)
    }

    fun invalidateView(tag: String) {
        AppLog.logger.i("invalidateView tag:" + tag)
        if (attachViews()) {
            refreshViews()
        }
    }

    /** 按数据/状态同步子视图个数与可见性 */
    fun syncViews(afterLayout: Boolean) {
        val adapter = adapter ?: return
        // Children are added only after layout, when the state's viewState differs from the
        // adapter's itemCount while childCount still equals viewState.
        if (afterLayout && glassInfo!!.viewState != adapter.itemCount && childCount == glassInfo!!.viewState) {
            if (glassInfo!!.phase == 1) {
                adapter.layoutChildren(this)
                for (i in childCount until adapter.itemCount) {
                    val view = adapter.views.get(i) as View
                    view.visibility = View.GONE
                    addView(view, layoutParamsFor(view))
                    // Each new child is paired with the next unplaced triangle in state 0 (hidden
                    // until updateTriangleVisibility promotes it); when none is left, the child is
                    // dropped from the layout and the adapter, and the loop stops.
                    val triangle = getNextTriangle3D()
                    if (triangle >= 0) {
                        bindTriangle(
                            logicIndex = triangle, viewIndex = i, targetIndex = i, state = 0
                        )
                    } else {
                        removeViewAt(i)
                        adapter.removeViewAt(i)
                        adapter.updateItemCount(this)
                        break
                    }
                }
            } else if (glassInfo!!.phase == 2) {
                adapter.layoutChildren(this)
                for (i in childCount until adapter.itemCount) {
                    val view = adapter.views.get(i) as View
                    // Phase 2 adds children already visible and binds their triangles in state 1.
                    view.visibility = View.VISIBLE
                    addView(view, layoutParamsFor(view))
                    val triangle = getNextTriangle3D()
                    if (triangle >= 0) {
                        bindTriangle(
                            logicIndex = triangle, viewIndex = i, targetIndex = i, state = 1
                        )
                    } else {
                        removeViewAt(i)
                        adapter.removeViewAt(i)
                        adapter.updateItemCount(this)
                        break
                    }
                }
            }
        } else {
            // When the counts already agree after layout, the adapter only re-lays its children,
            // and only in phase 1 or 2.
            if (!afterLayout || glassInfo!!.viewState != adapter.itemCount || childCount != glassInfo!!.viewState) {
                return
            }
            if (glassInfo!!.phase == 1 || glassInfo!!.phase == 2) {
                adapter.layoutChildren(this)
            }
        }
    }

    /** 以标签中的坐标点为中心摆放子视图，无坐标点的子视图隐藏 */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val point = child.getTag() as? ChartPoint
            if (point != null) {
                val lp = child.getLayoutParams()
                // Size is taken from the layout params, then from the measured size, then from the
                // chart's cell size.
                var width = lp.width
                if (width <= 0) width = child.getMeasuredWidth()
                var height = lp.height
                if (height <= 0) height = child.getMeasuredHeight()
                if (width <= 0) width = mideroInfo.getCellWidth()
                if (height <= 0) height = mideroInfo.getCellHeight()
                // The child is centred on its point. Example: point (100,80) and a 40x30 child
                // give left 80, top 65, right 120, bottom 95.
                val left = (point.x - width / 2).toInt()
                val top = (point.y - height / 2).toInt()
                child.layout(left, top, width + left, height + top)
            } else {
                // Children without a ChartPoint tag, such as those never bound, are hidden instead
                // of placed.
                child.setVisibility(View.GONE)
            }
        }
    }

    fun prepare() {}
}
