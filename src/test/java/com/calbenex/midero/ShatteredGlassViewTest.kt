/*
 * Tests ShatteredGlassView in a real activity at a fixed screen size, so layout results don't vary
 * with the device. A five-name adapter gives one 10×10 TextView per shard, and each view's tag
 * holds the chart point it is centred on. The test checks the layout first, then draws each crack
 * through the edge view while moving the looper's clock forward. Once every shard is visible, it
 * clicks the last one.
 */
package com.calbenex.midero

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.calbenex.midero.glass.ShatteredGlassAdapter
import geometry.ChartPoint
import java.time.Duration
import midero.view.EdgeDrawView
import midero.view.GlassFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp-xxhdpi")
class ShatteredGlassViewTest {

    /**
     * Views are fixed at 10×10 so the centring check below can compare their centres with the
     * chart points.
     */
    private class NamesAdapter(val names: List<String>) : ShatteredGlassAdapter() {
        override fun computeItemCount() = names.size
        override fun createView(position: Int, parent: ViewGroup?): View =
            TextView(parent!!.context).apply { layoutParams = FrameLayout.LayoutParams(10, 10) }
        override fun bindView(view: View?, position: Int) {
            (view as TextView).text = names[position]
        }
    }

    /**
     * The glass lays out a chart for its items, puts one item view on each shard, draws the cracks
     * one by one showing their shards, and a click on a shard with no next item breaks it away.
     */
    @Test
    fun shatteredGlassShowsItemsOnShardsAndBreaksOnClick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val glass = ShatteredGlassView(activity)
        activity.setContentView(glass)
        val clicks = mutableListOf<Int>()
        glass.setShatteredGlassItemClickListener { _, _, _, index -> clicks.add(index) }
        glass.setAdapter(NamesAdapter(listOf("a", "b", "c", "d", "e")))
        // Layout and the chart are built on the main looper, so it must run before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val state = glass.getGlassInfo()
        assertNotNull(state)
        assertEquals(5, state!!.getTriangleCount())
        val edges = glass.getChildAt(0) as EdgeDrawView
        val shards = glass.getChildAt(1) as GlassFrameLayout
        assertEquals(5, shards.childCount)
        for (i in 0 until shards.childCount) {
            val child = shards.getChildAt(i)
            val point = child.tag as ChartPoint
            // Each shard view is centred horizontally on its chart point, to within one pixel.
            assertEquals(point.x, (child.left + child.right) / 2f, 1f)
            assertEquals("abcde"[i].toString(), (child as TextView).text)
        }

        // Each draw plots the next crack and shows its shards a second later.
        val canvas = Canvas(Bitmap.createBitmap(glass.width, glass.height, Bitmap.Config.ARGB_8888))
        // One plot per crack; moving the clock 1100 ms after each lets the delayed reveal of that
        // crack's shards run before the next plot.
        repeat(state.getDrawCount()) {
            edges.plotEdges(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        }
        // Phase 2 is reached once all cracks are drawn and all shards are shown.
        assertEquals(2, state.phase)
        for (i in 0 until shards.childCount) assertEquals(View.VISIBLE, shards.getChildAt(i).visibility)

        val last = shards.getChildAt(4)
        last.performClick()
        // Clicking the shard of the last item hides it and reports a click to the listener.
        assertEquals(View.GONE, last.visibility)
        assertTrue(clicks.isNotEmpty())
    }
}
