/*
 * Builds a stage of up to six BracketSegments in loop order. Each step takes two end points from
 * width, top, unit, dp offsets and segments already in lines, then appends the result to lines.
 * Every step except 3 also adds one or two BracketCurve shapes to shapes. Steps read lines[k] for
 * smaller k, so step i's segment must land at lines[i].
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint

class TrackLayoutStage2(content: Context, info: ChartInfo): DiagramLayout(content, info) {
    override fun layoutShapes() {
        var segment: BracketSegment

        for (i in 0..<edgeCount) {
            when(i) {
                0 -> {
                    val p0 = ChartPoint(0f, top + (dpToPx(54f) - top) * scaledRatio)
                    val p1 = ChartPoint(width, p0.y + 1.3f * unit)
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(ChartPoint(width / 3.5f * 1f, top),
                        ChartPoint(width / 3.5f * 1f,
                            solveYFromXEdge(segment, width / 3.5f * 1f, true)),
                        p1,
                        ChartPoint(width, top),
                        segment,
                        arrayOf(0)))
                }

                1 -> {
                    val p0 = ChartPoint(width, lines[0].end.y - dpToPx(3f))
                    val p1 = ChartPoint(0f, p0.y + 2f * unit)
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(lines[0].start, p1, p0, null, segment, arrayOf(0, 1)))
                }

                2 -> {
                    // Segment 2 starts where segment 1 crosses a quarter of the width. It ends at
                    // the right edge, 150 dp below segment 1's right end.
                    val p0 = ChartPoint(width / 4f * 1f,
                        solveYFromX(lines[1], width / 4f * 1f, false))
                    val p1 = ChartPoint(width, lines[1].start.y + dpToPx(150f))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(p0, p1, lines[1].start, null, segment, arrayOf(1, 2)))
                }

                3 -> {
                    // This segment adds no shape; steps 4 and 5 use it as a guide.
                    val p0 = ChartPoint(0f, lines[1].end.y + dpToPx(99f))
                    val p1 = ChartPoint(width, lines[2].end.y + dpToPx(145f))
                    segment = BracketSegment(p0, p1, i)
                }

                4 -> {
                    val p0 = lines[2].end
                    // p1 lies on segment 3 at 11/25 of the width, which is 440 px for a width of
                    // 1000.
                    val p1 = ChartPoint(width / 25f * 11f, solveYFromXEdge(lines[3], width / 25f * 11f, true))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(lines[1].end, p1, p0, lines[2].start, segment, arrayOf(1, 2, 3, 4)))
                    shapes.add(BracketCurve(p1, lines[3].end, p0, null, segment, arrayOf(3, 4)))
                }

                5 -> {
                    // The last segment drops from the right edge to a point at 2/11 of the width,
                    // placed through fixToBottom. Its curve starts at segment 4's end x and
                    // segment 3's end height.
                    val p0 = ChartPoint(width, lines[3].end.y + dpToPx(39f))
                    val p1 = ChartPoint(width / 11f * 2f,
                        fixToBottom(top + (dpToPx(782f) - top) * scaledRatio))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(ChartPoint(lines[4].end.x, lines[3].end.y), p1, p0, null, segment, arrayOf(4, 5)))
                }

                else -> return
            }
            // Indices above 5 return before this line, so at most six segments are stored.
            lines.add(segment)
        }
    }
}
