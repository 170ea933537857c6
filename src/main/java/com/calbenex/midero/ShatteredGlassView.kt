/*
 * Shows a full-size triangle layer beneath a grid layer, and rebuilds the shattered-glass state
 * from the adapter's item count and the view's measured size. Adapter data changes go through
 * refreshLayout and size changes through onSizeChanged. Each stores the grid dimensions in the
 * shared ChartInfo. When no triangles exist yet, it asks the controller to generate a new
 * ShatterViewState. The controller returns the result through invalidateView, which stores it,
 * recounts adapter items and invalidates both layers. Both paths start a generation only while the
 * controller's generating flag is false.
 */
package com.calbenex.midero

import android.content.Context
import android.content.res.TypedArray
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import geometry.BracketCurve
import geometry.ChartInfo

import callback.CulletCallback
import callback.ItemClickListener

import com.calbenex.midero.glass.ShatteredGlassAdapter
import com.calbenex.midero.glass.ShatteredGlassController
import com.calbenex.midero.glass.ShatteredGlassController.ViewState.GRID_PARAMETERS_CHANGED
import com.calbenex.midero.glass.ShatteredGlassController.ViewState.UNCHANGED_TRIANGULATION

import midero.view.BaseGlassLayout
import midero.view.DisplayUtils
import midero.view.EdgeDrawView
import midero.view.GlassFrameLayout
import widget.R

import app.shatter.ShatterViewState

import logging.AppLog

class ShatteredGlassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseGlassLayout(context, attrs, defStyleAttr), CulletCallback {

    /**
     * Geometry shared with the controller and both layers: offsets, top inset, density, stroke,
     * corner radius, grid size and child count. It is passed whole to generation, and reset clears
     * it.
     */
    private val mideroInfo = ChartInfo()
    private var adapter: ShatteredGlassAdapter? = null
    private lateinit var triangleView: EdgeDrawView
    private lateinit var gridView: GlassFrameLayout
    private var itemClickListener: ItemClickListener? = null
    private var observer: DataSetObserver? = null
    private var glassInfo: ShatterViewState? = null
    /**
     * Created on first access and holds this view as its CulletHost, so generation results come
     * back through invalidateView.
     */
    private val controller by lazy { ShatteredGlassController(this) }

    override fun isGenerating() = controller.generating

    init {
        // triangleView is added before gridView, so the grid draws above the triangles; both use
        // MATCH_PARENT (-1) in each direction.
        removeAllViews()
        triangleView = EdgeDrawView(context, callback = this)
        addView(triangleView, ViewGroup.LayoutParams(-1, -1))

        gridView = GlassFrameLayout(context, callback = this)
        addView(gridView, ViewGroup.LayoutParams(-1, -1))
        mideroInfo.offsetX = context.resources.getDimensionPixelSize(R.dimen.glass_offset_x)
        mideroInfo.offsetY = context.resources.getDimensionPixelSize(R.dimen.glass_offset_y)
        mideroInfo.setTopInset(DisplayUtils.getTopInset(context))
        mideroInfo.density = DisplayUtils.getDensity(context)
        // applyStyleAttributes recycles this TypedArray, so nothing may read it after that call.
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ShatteredGlassView, defStyleAttr, 0
        )
        applyStyleAttributes(attributes)
    }

    /**
     * Receives the generated state. It is stored before the layers are invalidated, so a
     * getGlassInfo call during their invalidation returns the new state. After that, the adapter
     * count is stored in the state's viewState and the phase is set to 1.
     */
    override fun invalidateView(b: ShatterViewState?, tag: String) {
        setGlassInfo(b)
        AppLog.d("invalidateView tag:$tag")
        adapter?.updateItemCount(this)
        gridView.invalidateView(tag)
        triangleView.invalidateView(tag)
        // Here glassInfo is b, so checking b for null also covers glassInfo.
        if (b != null && adapter != null) {
            glassInfo!!.viewState = adapter!!.itemCount
        }
        b?.phase = 1
        controller.viewState = UNCHANGED_TRIANGULATION
    }

    override fun updateTriangle(triangle: BracketCurve) {
        gridView.scheduleTriangleUpdate(triangle)
    }

    /**
     * The fortune flag is not forwarded; when it is false, the triangle layer restarts its redraw
     * after the listener runs.
     */
    override fun onItemClick(v: View?, x: Int, y: Int, index: Int, fortune: Boolean) {
        itemClickListener?.onItemClick(v, x, y, index)
        if (!fortune) {
            triangleView.startRedraw()
        }
    }

    /**
     * Missing attributes default to 0, and toInt truncates fractional pixels, so 2.75f becomes a
     * stroke width of 2.
     */
    fun applyStyleAttributes(a: TypedArray) {
        val cornerRadius = a.getDimension(R.styleable.ShatteredGlassView_cornerRadius, 0f)
        val strokeWidth = a.getDimension(R.styleable.ShatteredGlassView_strokeWidth, 0f)
        a.recycle()
        mideroInfo.setStrokeWidth(strokeWidth.toInt())
        mideroInfo.setCornerRadius(cornerRadius.toInt())
    }

    /**
     * Cancels nothing; it drops the controller's state and this view's state, then clears both
     * layers and the shared geometry.
     */
    fun reset() {
        controller.reset()
        glassInfo = null
        gridView.prepare()
        triangleView.stopRedraw()
        mideroInfo.reset()
    }

    override fun getMideroInfo(): ChartInfo {
        return mideroInfo
    }

    override fun getGlassInfo(): ShatterViewState? {
        return glassInfo
    }

    override fun getGridHeight() = mideroInfo.getGridHeight()

    override fun getGridWidth() = mideroInfo.getGridWidth()

    override fun getShatteredGlassAdapter() = adapter

    fun generateAndInvalidate(tag: String?) {
        // The count is null when there is no adapter. updateItemCount prefers this stored count
        // when it is positive, so setting it before generation keeps both in step.
        mideroInfo.setChildCount(adapter?.computeItemCount())
        controller.generateSoupAndInvalidate(mideroInfo, "$tag-generateAndInvalidate")
    }

    /**
     * The scroll flag reaches only gridView.syncViews. With zero items, any running generation is
     * cancelled and existing state is reset.
     */
    fun refreshLayout(scroll: Boolean) {
        if (adapter != null) {
            val itemCount = adapter!!.computeItemCount()
            if (itemCount > 0) {
                val height = measuredHeight
                val width = measuredWidth
                // A zero dimension is never stored. For example, a measure of 1080x0 leaves the
                // old grid size, and if that is still 0 the next check returns.
                if (height != getGridHeight() || width != getGridWidth()) {
                    if (height != 0 && width != 0) {
                        setGridWidth(width)
                        setGridHeight(height)
                    }
                }
                // Nothing is laid out or generated until the grid has a positive area, as happens
                // before the first measurement.
                if (getGridHeight() <= 0 || getGridWidth() <= 0) return
                if (!controller.generating) {
                    adapter!!.updateItemCount(this)
                    // Existing triangles are only re-synced to the views. Missing state or zero
                    // triangles trigger a fresh generation.
                    glassInfo?.apply {
                        if (getTriangleCount() > 0) {
                            gridView.syncViews(scroll)
                        } else {
                            generateAndInvalidate("resetLayout")
                        }
                    } ?: generateAndInvalidate("resetLayout")
                    glassInfo?.viewState = adapter!!.itemCount
                }
            } else {
                if (controller.generating) controller.cancelGeneration()
                if (glassInfo != null) reset()
            }
        }
    }

    fun setGlassInfo(glassInfo: ShatterViewState?) = this.apply {
        this.glassInfo = glassInfo
    }

    /**
     * Grid setters flag the controller with GRID_PARAMETERS_CHANGED and return this view for
     * chaining.
     */
    fun setGridHeight(gridHeight: Int) = this.apply {
        mideroInfo.setGridHeight(gridHeight)
        controller.viewState = GRID_PARAMETERS_CHANGED
    }

    fun setGridWidth(gridWidth: Int) = this.apply {
        mideroInfo.setGridWidth(gridWidth)
        controller.viewState = GRID_PARAMETERS_CHANGED
    }

    /**
     * Only the first triangulation is generated here. If triangles already exist, a resize just
     * updates the grid size and leaves regeneration to later refreshes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h != getGridHeight() || w != getGridWidth()) {
            if (w > 0 && h > 0) {
                setGridWidth(w)
                setGridHeight(h)
                if ((adapter?.computeItemCount() ?: 0) > 0) {
                    if (glassInfo == null || glassInfo!!.getTriangleCount() <= 0) {
                        if (!controller.generating) {
                            generateAndInvalidate("onSizeChanged")
                        }
                    }
                }
            }
        }
    }

    /**
     * The previous observer is removed before the null check, so passing null drops the old
     * adapter and then throws. The new observer refreshes with scroll true on each data change.
     * The initial refresh uses false.
     */
    fun setAdapter(adapter: ShatteredGlassAdapter?) {
        if (this.adapter != null && observer != null) {
            this.adapter!!.unregisterObserver2(observer!!)
            this.adapter = null
        }
        if (adapter == null) {
            throw NullPointerException("adapter does not allow is null")
        }
        this.adapter = adapter
        observer = object : DataSetObserver() {
            override fun onChanged() {
                this@ShatteredGlassView.refreshLayout(true)
            }
        }
        this.adapter?.registerObserver2(observer!!)
        refreshLayout(false)
    }

    fun setShatteredGlassItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

}
