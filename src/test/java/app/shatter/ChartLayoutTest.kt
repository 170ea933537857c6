/*
 * Builds charts through ShatterViewFactory from a fixed grid description. For every child count
 * from 1 to 16 it checks the segment and shard counts, that shard points lie inside the grid, and
 * that each shard's segment lists it. Missing info or zero children give no chart.
 */
package app.shatter

import android.content.Context
import org.robolectric.RuntimeEnvironment
import geometry.ChartInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChartLayoutTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * A 1080 by 2800 grid at density 3 with fixed insets and offsets; only the child count varies.
     */
    private fun info(children: Int?) = ChartInfo().apply {
        gridWidth = 1080
        gridHeight = 2800
        setTopInset(72)
        density = 3f
        offsetX = 120
        offsetY = 144
        setChildCount(children)
    }

    /** Each child count picks a chart with one shard per child, each linked to its segments. */
    @Test
    fun everyChartLaysOutOneShardPerChild() {
        for (children in 1..16) {
            val state = ShatterViewFactory(context, info(children)).createShatterView()
            assertNotNull("chart for $children", state)
            state!!
            assertEquals("segments for $children", children, state.getDrawCount())
            assertEquals("shards for $children", children, state.getTriangleCount())
            for (i in 0 until state.getTriangleCount()) {
                val shard = state.getTriangle(i)!!
                // A shard without a primary point uses its fallback point, and one of the two must
                // exist.
                val point = shard.primaryPoint ?: shard.fallbackPoint
                assertNotNull("point of shard $i of $children", point)
                // Each point must lie within the grid's 0..1080 by 0..2800 extent.
                assertTrue("shard $i of $children at $point", point!!.x in 0f..1080f && point.y in 0f..2800f)
                val segment = shard.e()
                // The shard's segment must include index i among its own shards.
                assertTrue((0 until segment.triangleCount).any { segment.triangleIndexAt(it) == i })
            }
        }
    }

    @Test
    fun noChildrenGivesNoChart() {
        assertNull(ShatterViewFactory(context, null).createShatterView())
        assertNull(ShatterViewFactory(context, info(0)).createShatterView())
    }
}
