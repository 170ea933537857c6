/*
 * Lays out the arrow-style diagram on the DiagramLayout base. For each edge index from 0 up to
 * edgeCount it computes one straight BracketSegment, appends it to lines, and adds zero, one or
 * two BracketCurve shapes built from that segment and earlier ones. Positions come from width,
 * top, unit and dp offsets. Most edges anchor an end on an earlier segment through solveXFromY or
 * solveYFromXEdge, so edges must be built in index order with lines[k] holding edge k's segment.
 * Edges 0 and 5 add no curve and only serve as references, and any index above 8 returns, ending
 * the layout.
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint

class ArrowChart(content: Context, info: ChartInfo) : DiagramLayout(content, info) {

    override fun layoutShapes() {
        // Each case reads only lines with smaller indices, so this relies on lines being empty
        // when the loop starts; with edgeCount above 9 the else branch returns after the ninth
        // segment.
        for (edge in 0 until edgeCount) {
            var line: BracketSegment

            when (edge) {
                0 -> {
                    // The title line starts on the top edge at three fifths of the width and ends
                    // on the right edge at a y of two fifths of the width, so its x and y spans
                    // are equal; with width 1000 it runs from (600, 0) to (1000, 400).
                    val lineTitleStartPoint = ChartPoint(width / 5f * 3, 0f)
                    val lineTitleEndPoint = ChartPoint(width, width / 5f * 2)
                    line = BracketSegment(lineTitleStartPoint, lineTitleEndPoint, edge)
                }
                1 -> {
                    val lineBeginPoint = ChartPoint(0f, top + unit * 2)
                    val lineEndY = top + dpToPx(3f)
                    val lineEndX = solveXFromY(lines[0], lineEndY, true)
                    val lineEndPoint = ChartPoint(lineEndX, lineEndY)
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    shapes.add(
                        BracketCurve(
                            lineBeginPoint,
                            lineEndPoint,
                            ChartPoint(0f,top),
                            null,
                            line,
                            arrayOf(0, 1)
                        )
                    )
                }
                2 -> {
                    val lineBeginPoint = ChartPoint(0f, lines[1].start.y + dpToPx(48f))
                    val lineEndPoint = ChartPoint(width, lines[0].end.y - dpToPx(3f))
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    // Both curves take the same third point, the y that solveYFromXEdge gives on
                    // this new line at half the width; the first spans edge 1 from start to end
                    // and the second continues from edge 1's end to this line's right end.
                    shapes.add(
                        BracketCurve(
                            lines[1].start,
                            lines[1].end,
                            ChartPoint(width / 2 * 1, solveYFromXEdge(line, width / 2f * 1, false)),
                            null,
                            line,
                            arrayOf(0, 1, 2)
                        )
                    )
                    shapes.add(
                        BracketCurve(
                            lines[1].end,
                            lineEndPoint,
                            ChartPoint(width / 2 * 1, solveYFromXEdge(line, width / 2f * 1, false)),
                            null,
                            line,
                            arrayOf(0, 1, 2)
                        )
                    )
                }
                3 -> {
                    val lineEndX = width / 4f * 1
                    val lineEndY = solveYFromXEdge(lines[2], lineEndX, false)
                    val lineBeginPoint = ChartPoint(lineEndX, lineEndY)
                    val lineEndPoint = ChartPoint(width , lines[0].end.y + dpToPx(155f))
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    shapes.add(
                        BracketCurve(
                            lineBeginPoint,
                            lineEndPoint,
                            lines[2].end,
                            null,
                            line,
                            arrayOf(2, 3)
                        )
                    )
                }
                4 -> {
                    val lineBeginPoint = ChartPoint(0f, lines[2].start.y + dpToPx(135f))
                    val lineEndX = width / 5f * 4
                    val lineEndY = solveYFromXEdge(lines[3], lineEndX - lines[3].start.x, true)
                    val lineEndPoint = ChartPoint(lineEndX, lineEndY)
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    shapes.add(
                        BracketCurve(
                            lines[2].start,
                            lines[3].start,
                            lineEndPoint,
                            lineBeginPoint,
                            line,
                            arrayOf(2, 3, 4)
                        )
                    )
                }
                5 -> {
                    val lineBeginPoint = lines[4].start
                    val lineEndPoint = ChartPoint(width, lines[3].end.y + dpToPx(245f))
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                }
                6 -> {
                    val lineBeginX = width / 2f * 1
                    val lineBeginY = solveYFromXEdge(lines[5], lineBeginX, true)
                    val lineBeginPoint = ChartPoint(lineBeginX, lineBeginY)
                    val lineEndPoint = ChartPoint(width, lines[3].end.y + dpToPx(50f))
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    shapes.add(
                        BracketCurve(
                            lineBeginPoint,
                            lines[4].end,
                            lines[4].start,
                            null,
                            line,
                            arrayOf(3, 4, 5, 6)
                        )
                    )
                    shapes.add(
                        BracketCurve(
                            lineEndPoint,
                            lines[5].end,
                            lineBeginPoint,
                            null,
                            line,
                            arrayOf(5, 6)
                        )
                    )
                }
                7 -> {
                    val lineEndX = width / 10f * 7
                    val lineEndY = solveYFromXEdge(lines[5], lineEndX, true)
                    val lineEndPoint = ChartPoint(lineEndX, lineEndY)
                    val lineBeginPoint = ChartPoint(0f, lines[5].start.y + dpToPx(210f))
                    // The segment runs from the point on line 5 to the left edge.
                    line = BracketSegment(lineEndPoint, lineBeginPoint, edge)
                    shapes.add(
                        BracketCurve(
                            lines[5].start,
                            lineBeginPoint,
                            lineEndPoint,
                            null,
                            line,
                            arrayOf(5, 7)
                        )
                    )
                }
                8 -> {
                    // Because edge 7 was built reversed, lines[7].end is its left-edge point, so
                    // this y is 155dp below that point before clampToBottom is applied.
                    val lineBeginPoint = ChartPoint(0f, clampToBottom(lines[7].end.y + dpToPx(155f)))
                    val lineEndPoint = ChartPoint(width, lines[5].end.y + dpToPx(35f))
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    shapes.add(
                        BracketCurve(
                            lineBeginPoint,
                            lineEndPoint,
                            lines[7].start,
                            lines[7].end,
                            line,
                            arrayOf(5, 7, 8)
                        )
                    )
                }
                else -> return
            }
            // Appending after the when means a case cannot read its own edge from lines, so curves
            // built inside a case use the local line instead.
            lines.add(line)
        }
    }
}
