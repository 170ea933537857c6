/*
 * Places up to eight segments at fixed fractions of width and dp offsets, each derived from points
 * of segments placed before it, and attaches BracketCurve shapes along the way. Iteration i reads
 * lines[k] only for k < i, which exists because each finished segment is appended before the next
 * iteration. A larger edgeCount stops at index 8, and a smaller one builds only a prefix. All
 * lines[k] lookups assume lines was empty when layoutShapes began.
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint

class TemplateDiagramLayout(context: Context?, layoutInfo: ChartInfo) : DiagramLayout(context, layoutInfo) {
    override fun layoutShapes() {
        // 根据数量循环进行绘制
        for (i in 0 until edgeCount) {
            var line = when (i) {
                0 -> {
                    val px = 0F
                    // Interpolates from top toward 54 dp by scaledRatio: top 100, density 3 and
                    // ratio 0.5 give 100 + (162 − 100) · 0.5 = 131.
                    val py = top + (dpToPx(54F) - top) * scaledRatio
                    val start = ChartPoint(px, py)

                    val px2 = width
                    val py2 = py + unit * 1.3F
                    val end = ChartPoint(px2, py2)

                    val line = BracketSegment(start, end, i)

                    // The curve's second point has width / 3.5 as its first coordinate (300 for
                    // width 1050), and its second coordinate comes from solveYFromXEdge on the new
                    // segment.
                    shapes.add(
                        BracketCurve(
                            ChartPoint(width / 3.5F * 1F, top),
                            ChartPoint(width / 3.5F * 1F, solveYFromXEdge(line, width / 3.5F * 1F, true)),
                            end,
                            ChartPoint(width, top),
                            line,
                            arrayOf(0)
                        )
                    )
                    line
                }
                1 -> {
                    val px = width
                    // Starts at width and ends at 0, the reverse of segment 0, taking
                    // lines[0].d().b() less 3 dp.
                    val py = lines[0].d().b() - dpToPx(3F)
                    val start = ChartPoint(px, py)

                    val px2 = 0F
                    val py2 = py + unit * 2F
                    val end = ChartPoint(px2, py2)

                    val line = BracketSegment(start, end, i)
                    val edge = lines[0]

                    shapes.add(
                        BracketCurve(
                            edge.c(),
                            end,
                            start,
                            null,
                            line,
                            arrayOf(0, 1)
                        )
                    )
                    line
                }
                2 -> {
                    val firstLine = lines[1]

                    val px = width / 4F * 1F
                    // add is false, so the offset is subtracted from firstLine.d().b(), since
                    // solveYFromX measures from edge.d().
                    val py = solveYFromX(firstLine, px, false)
                    val start = ChartPoint(px, py)

                    val px2 = width
                    val py2 = firstLine.c().b() + dpToPx(145F)
                    val end = ChartPoint(px2, py2)

                    val line = BracketSegment(start, end, i)

                    shapes.add(
                        BracketCurve(
                            start,
                            end,
                            firstLine.c(),
                            null,
                            line,
                            arrayOf(1, 2)
                        )
                    )
                    line
                }
                3 -> {
                    val firstLine = lines[1]

                    val px = 0F
                    val py = firstLine.d().b() + dpToPx(126F)
                    val start = ChartPoint(px, py)

                    val px2 = width / 5F * 4F
                    // Passes the distance from lines[2].c().a() to px2, because solveYFromXEdge
                    // offsets from the segment's c() point; e.g. px2 is 800 for width 1000.
                    val py2 = solveYFromXEdge(lines[2], px2 - lines[2].c().a(), true)
                    val end = ChartPoint(px2, py2)

                    val line = BracketSegment(start, end, i)

                    shapes.add(
                        BracketCurve(
                            firstLine.d(),
                            lines[2].c(),
                            end,
                            start,
                            line,
                            arrayOf(1, 2, 3)
                        )
                    )
                    line
                }
                4 -> {
                    // Unlike the other cases this adds no shape; the segment only supplies points
                    // to cases 5 to 7.
                    val start = lines[3].c()
                    val py = lines[2].d().b() + dpToPx(230F)
                    val end = ChartPoint(width, py)
                    BracketSegment(start, end, i)
                }
                5 -> {
                    val px = width / 2
                    // Unlike case 3, the distance passed here is px itself, not measured from
                    // lines[4].c().a().
                    val py = solveYFromXEdge(lines[4], px * 1F, true)
                    val start = ChartPoint(px * 1F, py)

                    val endPy = lines[2].d().b() + dpToPx(50F)
                    val end = ChartPoint(width, endPy)

                    val realLine = BracketSegment(start, end, i)

                    // Two curves share realLine, one built with segment 3's points and one with
                    // segment 4's end, so this iteration adds two entries to shapes.
                    shapes.add(
                        BracketCurve(
                            start,
                            end,
                            lines[3].d(),
                            lines[3].c(),
                            realLine,
                            arrayOf(2, 3, 4, 5)
                        )
                    )
                    shapes.add(
                        BracketCurve(
                            end,
                            lines[4].d(),
                            start,
                            null,
                            realLine,
                            arrayOf(4, 5)
                        )
                    )
                    realLine
                }
                6 -> {
                    // Seven tenths of width, e.g. 700 for width 1000, again passed as a raw
                    // distance along segment 4.
                    val px = width / 10 * 7F
                    val py = solveYFromXEdge(lines[4], px * 1F, true)
                    val start = ChartPoint(px, py)

                    val py2 = lines[4].c().b() + dpToPx(187F)
                    val end = ChartPoint(0F, py2)
                    val line = BracketSegment(start, end, i)

                    shapes.add(
                        BracketCurve(
                            lines[3].c(),
                            end,
                            start,
                            null,
                            line,
                            arrayOf(4, 6)
                        )
                    )
                    line
                }
                7 -> {
                    val px = 0F
                    val py = lines[6].d().b() + dpToPx(145F)
                    // Only this start value goes through clampToBottom; no other point in these
                    // cases is clamped.
                    val start = ChartPoint(px, clampToBottom(py))

                    val px2 = width
                    val py2 = lines[4].d().b() + dpToPx(35F)
                    val end = ChartPoint(px2, py2)
                    val line = BracketSegment(start, end, i)
                    shapes.add(
                        BracketCurve(
                            start,
                            end,
                            lines[6].c(),
                            lines[6].d(),
                            line,
                            arrayOf(4, 6, 7)
                        )
                    )
                    line
                }
                else -> break
            }
            // Appending after the when keeps each segment's position equal to i, which the
            // following iterations index; the else branch breaks before reaching here.
            lines.add(line)
        }
    }
}
