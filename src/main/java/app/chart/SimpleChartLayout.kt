/*
 * Lays out two bracket segments and one curve for each, with positions taken from fixed dp values
 * scaled between top and a target. Segment 1 starts on segment 0, so the index order matters, and
 * any index from 2 on returns out of layoutShapes.
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint

class SimpleChartLayout(
    content: Context,
    info: ChartInfo
) : DiagramLayout(content, info) {
    override fun layoutShapes() {
        for (i in 0..<edgeCount) {
            val line = when (i) {
                // Each y is interpolated from top toward a dp position by scaledRatio: with top
                // 100, dpToPx(273f) 600 and scaledRatio 0.5, the start y is 100 + 500 × 0.5 = 350.
                0 -> BracketSegment(
                    ChartPoint(0f, top + (dpToPx(273f) - top) * scaledRatio),
                    ChartPoint(primaryAxis, top + (dpToPx(159f) - top) * scaledRatio),
                    i
                ).also {
                    shapes.add(
                        BracketCurve(
                            ChartPoint(0f, unit * scaledRatio),
                            it.start,
                            ChartPoint(primaryAxis / 3f * 2f, solveYFromXEdge(it, primaryAxis / 3f * 2f, false)),
                            ChartPoint(primaryAxis / 3f * 2f, unit * scaledRatio),
                            it,
                            arrayOf(0)
                        )
                    )
                }

                1 -> {
                    // Segment 1's start lies on segment 0 at x dpToPx(185f) scaled by ratio, not
                    // scaledRatio.
                    val x = dpToPx(185f) * ratio
                    val start = ChartPoint(x, solveYFromXEdge(lines[0], x, false))
                    BracketSegment(
                        start,
                        ChartPoint(primaryAxis, top + (dpToPx(383f) - top) * scaledRatio),
                        i
                    ).also {
                        // The curve joins segment 0's point at a quarter of the width, a point at
                        // five ninths of bottomAxis, then segment 1's end and start.
                        shapes.add(
                            BracketCurve(
                                ChartPoint(primaryAxis / 4f * 1f, solveYFromXEdge(lines[0], primaryAxis / 4f * 1f, false)),
                                ChartPoint(primaryAxis / 4f * 1f, bottomAxis / 9f * 5f),
                                it.end,
                                it.start,
                                it,
                                arrayOf(0, 1)
                            )
                        )
                    }
                }

                else -> return
            }
            lines.add(line)
        }
    }
}
