package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint

class FlowChart(content: Context, info: ChartInfo) : DiagramLayout(content, info) {

    override fun layoutShapes() {
        // Later cases read lines[0] through lines[12], so lines must be empty as this loop starts;
        // an early return at edge 11 also keeps edges 12 and 13, which read lines[11] and
        // lines[12], from running.
        for (edge in 0 until edgeCount) {
            var line: BracketSegment

            when (edge) {
                0 -> {
                    val lineTitleStartPoint = ChartPoint(width / 5f * 3, 0f)
                    val lineTitleEndPoint = ChartPoint(width, width / 5f * 2)
                    line = BracketSegment(lineTitleStartPoint, lineTitleEndPoint, edge)
                }
                1 -> {
                    // Edge 1 starts 1.55 units below top on the left edge and ends 6dp below top
                    // at the x that solveXFromY returns for the title line at that height.
                    val lineBeginPoint = ChartPoint(0f, top + unit * 1.55f)
                    val lineEndY = top + dpToPx(6f)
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
                    // Edge 2 adds no curve; it runs from 150dp below edge 1's left end to 60dp
                    // above the title line's right end, and edges 3 to 6 and 8 take positions from
                    // it.
                    val lineBeginPoint = ChartPoint(0f, lines[1].start.y + dpToPx(150f))
                    val lineEndPoint = ChartPoint(width, lines[0].end.y - dpToPx(60f))
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                }
                3 -> {
                    val lineBeginPoint = ChartPoint(0f, lines[1].start.y)
                    val lineEndX = width / 9f * 7
                    val lineEndY = solveYFromXEdge(lines[2], lineEndX, false)
                    val lineEndPoint = ChartPoint(lineEndX, lineEndY)
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    shapes.add(
                        BracketCurve(
                            lineBeginPoint,
                            lineEndPoint,
                            lines[2].end,
                            lines[1].end,
                            line,
                            arrayOf(0, 1, 2, 3)
                        )
                    )
                }
                4 -> {
                    val lineBeginPoint = ChartPoint(0f, lines[1].start.y)
                    val lineEndX = width / 3f * 1
                    val lineEndY = solveYFromXEdge(lines[2], lineEndX, false)
                    val lineEndPoint = ChartPoint(lineEndX, lineEndY)
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    val firstPoint = lines[2].start
                    shapes.add(
                        BracketCurve(
                            lineBeginPoint,
                            lineEndPoint,
                            firstPoint,
                            null,
                            line,
                            arrayOf(2, 4)
                        )
                    )

                    val referencePoint = lines[3].end
                    shapes.add(
                        BracketCurve(
                            lineBeginPoint,
                            lineEndPoint,
                            referencePoint,
                            null,
                            line,
                            arrayOf(2, 3, 4)
                        )
                    )
                }
                5 -> {
                    val lineEndX = width / 5f * 2
                    val lineEndY = solveYFromXEdge(lines[2], lineEndX, false)
                    val lineBeginPoint = ChartPoint(lineEndX, lineEndY)
                    val lineEndPoint = ChartPoint(width , lines[0].end.y + dpToPx(115f))
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    shapes.add(
                        BracketCurve(
                            lineBeginPoint,
                            lineEndPoint,
                            lines[2].end,
                            null,
                            line,
                            arrayOf(2, 5)
                        )
                    )
                }
                6 -> {
                    val lineBeginPoint = ChartPoint(0f, lines[2].start.y + dpToPx(240f))
                    val lineEndPoint = ChartPoint(width, lines[5].end.y + dpToPx(105f))
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                }
                7 -> {
                    val lineBeginPoint = ChartPoint(width, lines[0].end.y + dpToPx(50f))
                    val lineEndX = width / 5f * 2
                    val lineEndY = solveYFromXEdge(lines[6], lineEndX, false)
                    val lineEndPoint = ChartPoint(lineEndX, lineEndY)
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    shapes.add(
                        BracketCurve(
                            lineBeginPoint,
                            lineEndPoint,
                            lines[6].end,
                            null,
                            line,
                            arrayOf(6, 7)
                        )
                    )
                }
                8 -> {
                    val lineBeginPoint = ChartPoint(0f, lines[2].start.y + dpToPx(100f))
                    val lineEndX = width / 4f * 3
                    // The x handed to solveYFromX is measured from lines[7].end.x; with width 1000
                    // that end sits at x 400, so 750 is passed as 350.
                    val lineEndY = solveYFromX(lines[7], lineEndX - lines[7].end.x, false)
                    val lineEndPoint = ChartPoint(lineEndX, lineEndY)
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    shapes.add(
                        BracketCurve(
                            lines[2].start,
                            lines[5].start,
                            ChartPoint(width / 3f * 1, solveYFromXEdge(line, width / 3f * 1, false)),
                            lineBeginPoint,
                            line,
                            arrayOf(2, 5, 7, 8)
                        )
                    )
                    shapes.add(
                        BracketCurve(
                            lines[5].end,
                            lines[5].start,
                            ChartPoint(width / 3f * 1, solveYFromXEdge(line, width / 3f * 1, false)),
                            lineEndPoint,
                            line,
                            arrayOf(2, 5, 7, 8)
                        )
                    )
                    shapes.add(
                        BracketCurve(
                            lineBeginPoint,
                            lineEndPoint,
                            lines[7].end,
                            lines[6].start,
                            line,
                            arrayOf(6, 7, 8)
                        )
                    )
                }
                9 -> {
                    val lineBeginPoint = ChartPoint(0f, lines[6].start.y)
                    val lineEndPoint = ChartPoint(width, clampToBottom(lines[6].end.y + dpToPx(250f)))
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                }
                10 -> {
                    val lineBeginX = width / 2f * 1
                    val lineBeginY = solveYFromXEdge(lines[6], lineBeginX, false)
                    val lineBeginPoint = ChartPoint(lineBeginX, lineBeginY)
                    val lineEndPoint = ChartPoint(width, clampToBottom(lines[6].end.y + dpToPx(170f)))
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    shapes.add(
                        BracketCurve(
                            lineBeginPoint,
                            lineEndPoint,
                            lines[6].end,
                            null,
                            line,
                            arrayOf(6, 10)
                        )
                    )
                    shapes.add(
                            BracketCurve(
                            lines[9].start,
                            lines[9].end,
                            lineBeginPoint,
                            null,
                            line,
                            arrayOf(6, 9, 10)
                        )
                    )
                }
                11 -> {
                    val printBottom = bottomBound

                    if (printBottom - lines[9].end.y < unit * 1.5f) {
                        return
                    }

                    val lineBeginPoint = ChartPoint(width / 2f * 1, printBottom)
                    val lineEndY = if (printBottom - lines[9].end.y > unit * 3.5f) {
                        printBottom - unit * 3.5f
                    } else if (printBottom - lines[9].end.y > width / 2f * 1) {
                        printBottom - width / 2f
                    } else {
                        printBottom - unit * 2.1f
                    }
                    val lineEndPoint = ChartPoint(width, lineEndY)
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    shapes.add(
                        BracketCurve(
                            lineBeginPoint,
                            lineEndPoint,
                            ChartPoint(width, printBottom),
                            null,
                            line,
                            arrayOf(11)
                        )
                    )
                }
                12 -> {
                    val printBottom = bottomBound
                    if (printBottom - lines[9].start.y <= unit * 3) {
                        return
                    }
                    val lineBeginX = width / 3f * 2
                    val lineBeginY = solveYFromXEdge(lines[9], lineBeginX, true)
                    val lineBeginPoint = ChartPoint(lineBeginX, lineBeginY)
                    val lineEndPoint = ChartPoint(width / 18f * 1, printBottom)
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)
                    shapes.add(
                        BracketCurve(
                            lineBeginPoint,
                            lineEndPoint,
                            lines[11].start,
                            lines[11].end,
                            line,
                            arrayOf(9, 11, 12)
                        )
                    )
                }
                13 -> {
                    val printBottom = bottomBound
                    if (printBottom - lines[9].start.y <= unit * 3) {
                        return
                    }
                    val lineBeginPoint = ChartPoint(0f, lines[9].start.y + (printBottom - lines[9].start.y) / 2f)
                    val lineEndX = width / 2f * 1
                    val lineEndY = solveYFromX(lines[12], lineEndX - lines[12].end.x, false)
                    val lineEndPoint = ChartPoint(lineEndX, lineEndY)
                    line = BracketSegment(lineBeginPoint, lineEndPoint, edge)

                    shapes.add(
                        BracketCurve(
                            lineBeginPoint,
                            lineEndPoint,
                            lines[12].start,
                            lines[9].start,
                            line,
                            arrayOf(9, 12, 13)
                        )
                    )
                }
                else -> return
            }
            lines.add(line)
        }
    }
}
