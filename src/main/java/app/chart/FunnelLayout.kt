/*
 * Lays out a funnel diagram of up to three bracket segments. Each segment's heights blend top with
 * a fixed dp height according to scaledRatio. layoutShapes appends each segment after its case,
 * and segments 1 and 2 read the ones before them, so the cases must run in index order from an
 * empty lines. Any index past 2 ends the layout.
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint as EdgePoint

class FunnelLayout(content : Context, info: ChartInfo) : DiagramLayout(content, info) {
    override fun layoutShapes() {
        for (i in 0 until edgeCount) {
            val b: BracketSegment
            when (i) {
                0 -> {
                    // With scaledRatio 0 the y is top, and with 1 it is dpToPx(273f). For top 100,
                    // dpToPx(273f) of 800 and scaledRatio 0.5, the y is 450.
                    val a = EdgePoint(0f, top + (dpToPx(273f) - top) * scaledRatio)
                    val c = EdgePoint(width, top + (dpToPx(159f) - top) * scaledRatio)
                    b = BracketSegment(a, c, i)
                    shapes.add(
                        BracketCurve(
                            EdgePoint(0f, unit*scaledRatio),
                            a, EdgePoint(width/3*2f, solveYFromXEdge(b, width/3*2f, false)),
                                EdgePoint(width/3*2f, unit*scaledRatio),
                            b, 0)
                    )
                }
                1 -> {
                    // This x is scaled by ratio rather than scaledRatio, and segment 1 starts on
                    // segment 0 at that x.
                    val c = dpToPx(185f)*ratio
                    val c1 = EdgePoint( c, solveYFromXEdge(lines[i-1], c, false))
                    val a = EdgePoint(width, top + (dpToPx(383f) - top) * scaledRatio)
                    b = BracketSegment(c1, a, i)
                }
                2 -> {
                    val a = EdgePoint(0f, top + (dpToPx(350f) - top) * scaledRatio)
                    val c = EdgePoint(width, top + (dpToPx(450f) - top) * scaledRatio)
                    b = BracketSegment(a, c, i)

                    // The first curve starts on segment 1 at the height of segment 0's left end,
                    // with x found by solveXFromY.
                    shapes.add(
                        BracketCurve(EdgePoint(
                            solveXFromY(lines[i - 1], lines[i-2].start.y, true),
                            lines[i-2].start.y),
                            EdgePoint(width/7*3f,
                                solveYFromXEdge(b, width/7*3f, true)),
                            c,
                            lines[i - 1].end,
                            b, 0, 1, 2
                        )
                    )

                    // The second curve runs from segment 0's start through segment 2's left end
                    // and a point on segment 2 at four sevenths of the width.
                    shapes.add(
                        BracketCurve(
                            lines[i - 2].start,
                            a,
                            EdgePoint(width/7*4f,
                                solveYFromXEdge(b, width/7*4f, true)),
                            lines[i - 1].start,
                            b, 0, 1, 2
                        )
                    )
                }
                else -> return
            }
            lines.add(b)
        }
    }
}
