/*
 * Picks a chart layout builder from the numeric type in a ChartInfo and returns whatever that
 * builder's build produces. Every builder gets the same Context and ChartInfo, and the factory
 * passes nothing else, so all layout work lives in the chosen class.
 */
package app.shatter

import android.content.Context
import app.chart.ArrowChart
import app.chart.BracketLowerLayout
import app.chart.BracketStartLayout
import app.chart.BracketUpperLayout
import app.chart.BranchLayout
import app.chart.BranchingChartLayout
import app.chart.FlowChart
import app.chart.FunnelLayout
import app.chart.SimpleChart
import app.chart.SimpleChartLayout
import app.chart.TemplateDiagramLayout
import app.chart.TrackLayoutStage1
import app.chart.TrackLayoutStage2
import app.chart.TrackLayoutStage3
import app.chart.TreeChart
import app.chart.ZigzagLayout
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo

class ShatterViewFactory(
    private val context: Context, private var info: ChartInfo?
) {
    private val draws = mutableListOf<BracketSegment>()
    private val triangles = mutableListOf<BracketCurve>()
    fun createShatterView(): ShatterViewState? {
        // With no info there is nothing to lay out, so the call returns null before any builder is
        // made; copying the var property into a local also lets the when branches use it as
        // non-null.
        val info = info ?: return null
        // Numbers do not follow stage order: type 6 builds TrackLayoutStage2 while type 7 builds
        // TrackLayoutStage1.
        return when (info.type) {
            1 -> {
                SimpleChart(context, info).build()
            }

            2 -> {
                SimpleChartLayout(context, info).build()
            }

            3 -> {
                FunnelLayout(context, info).build()
            }

            4 -> {
                TreeChart(context, info).build()
            }

            5 -> {
                BracketStartLayout(context, info).build()
            }

            6 -> {
                TrackLayoutStage2(context, info).build()
            }

            7 -> {
                TrackLayoutStage1(context, info).build()
            }

            8 -> {
                TemplateDiagramLayout(context, info).build()
            }

            9 -> {
                ArrowChart(context, info).build()
            }

            10 -> {
                ZigzagLayout(context, info).build()
            }

            11 -> {
                BracketUpperLayout(context, info).build()
            }

            12 -> {
                BranchingChartLayout(context, info).build()
            }

            13 -> {
                BranchLayout(context, info).build()
            }

            14 -> {
                FlowChart(context, info).build()
            }

            15 -> {
                BracketLowerLayout(context, info).build()
            }

            else -> {
                // Any type outside 1..15, such as 0, a negative value or 16, falls through to
                // TrackLayoutStage3, so an unknown type never makes this method return null.
                TrackLayoutStage3(context, info).build()
            }
        }
    }
}
