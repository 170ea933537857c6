/*
 * Lays out the tree-style diagram: edges 0 to 3 each get a BracketSegment appended to lines, and
 * edges 0, 2 and 3 add BracketCurve shapes from the new segment and earlier ones. Heights are top
 * plus a dp offset from top scaled by scaledRatio, and some x positions are dp values scaled by
 * horizontalRatio. Indices above 3 return.
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint

class TreeChart(content: Context, info: ChartInfo) : DiagramLayout(content, info) {

    override fun layoutShapes() {
        for (edge in 0 until edgeCount) {
            var line: BracketSegment
            when (edge) {
                0 -> {
                    // Scaling keeps top fixed and scales only the distance below it: with top 100,
                    // dpToPx(273f) at 500 and scaledRatio 0.5, y is 100 + 400 × 0.5 = 300, and for
                    // a positive scaledRatio the right end sits higher than the left.
                    val lineTitleStartPoint = ChartPoint(0f, top + (dpToPx(273f) - top) * scaledRatio)
                    val lineTitleEndPoint =
                        ChartPoint(width, top + (dpToPx(159f) - top) * scaledRatio)
                    line = BracketSegment(lineTitleStartPoint, lineTitleEndPoint, edge)
                    shapes.add(
                        BracketCurve(
                            ChartPoint(0f, unit * scaledRatio),
                            lineTitleStartPoint,
                            ChartPoint(
                                width / 3 * 2,
                                solveYFromXEdge(line, width / 3f * 2, false)
                            ),
                            ChartPoint(width / 3 * 2, unit * scaledRatio),
                            line,
                            arrayOf(edge)
                        )
                    )
                }

                1 -> {
                    val lineBeginX = dpToPx(185f) * horizontalRatio
                    val lineBeginY = solveYFromXEdge(lines[0], lineBeginX, false)
                    val lineBeginPoint = ChartPoint(lineBeginX, lineBeginY)
                    val lineEndPoint = ChartPoint(width, top + (dpToPx(383f) - top) * scaledRatio)
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                }

                2 -> {
                    val lineBeginY = top + (dpToPx(350f) - top) * scaledRatio
                    val lineBeginPoint = ChartPoint(0f, lineBeginY)
                    val deployStartPoint = ChartPoint(
                        width,
                        top + (dpToPx(450f) - top) * scaledRatio,
                    )
                    line = BracketSegment(lineBeginPoint, deployStartPoint, edge)
                    val center = width / 7.0f
                    shapes.add(
                        BracketCurve(
                            ChartPoint(solveXFromY(lines[1], lines[0].start.y, true), lines[0].start.y),
                            ChartPoint(center * 3, solveYFromXEdge(line, center * 3, true)),
                            deployStartPoint,
                            lines[1].end,
                            line,
                            arrayOf(0, 1, 2)
                        )
                    )
                    shapes.add(
                        BracketCurve(
                            lines[0].start,
                            lineBeginPoint,
                            ChartPoint(center * 4, solveYFromXEdge(line, center * 4, true)),
                            lines[1].start,
                            line,
                            arrayOf(0, 1, 2)
                        )
                    )
                }
                3 -> {
                    val lineBeginPoint = lines[2].end
                    val lineEndX = dpToPx(55f) * horizontalRatio
                    val lineEndY = top + (dpToPx(748f) - top) * scaledRatio
                    val lineEndPoint = ChartPoint(lineEndX, lineEndY)
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    shapes.add(
                        BracketCurve(
                            lines[2].start,
                            lineBeginPoint,
                            lineEndPoint,
                            null,
                            line,
                            arrayOf(2, 3)
                        )
                    )
                }
                else -> return
            }
            lines.add(line)
        }
    }
}
