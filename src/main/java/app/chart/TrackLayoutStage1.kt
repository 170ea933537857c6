/*
 * Builds a stage of up to seven straight BracketSegments and the BracketCurve shapes drawn from
 * them. Each loop step i takes two end points from width, top, unit, dp offsets and segments
 * already in lines, appends the new segment to lines, and usually adds curves to shapes. Later
 * steps read lines[k] for smaller k, so segments must be appended strictly in loop order, with
 * step i's segment landing at lines[i].
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint

class TrackLayoutStage1(content: Context, info: ChartInfo): DiagramLayout(content, info) {

    override fun layoutShapes() {
        var segment: BracketSegment

        for (i in 0..<edgeCount) {
            when(i) {
                0 -> {
                    // The left end sits between top and dpToPx(54f) by scaledRatio: with top 100,
                    // dpToPx(54f) 162 and scaledRatio 0.5, y is 131.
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
                    // Segment 1 runs back from right to left. It starts 3 dp above segment 0's
                    // right end and ends two units lower at the left edge.
                    val p0 = ChartPoint(width, lines[0].end.y - dpToPx(3f))
                    val p1 = ChartPoint(0f, p0.y + 2f * unit)
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(lines[0].start, p1, p0, null, segment, arrayOf(0, 1)))
                }

                2 -> {
                    val p0 = ChartPoint(width / 4f * 1f,
                        solveYFromX(lines[1], width / 4f * 1f, false))
                    val p1 = ChartPoint(width, lines[1].start.y + dpToPx(145f))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(p0, p1, lines[1].start, null, segment, arrayOf(1, 2)))
                }

                3 -> {
                    // Segment 3 draws nothing; it is kept only as a guide that steps 4 and 5
                    // measure from.
                    val p0 = ChartPoint(0f, lines[1].end.y + dpToPx(36f))
                    val p1 = ChartPoint(width, lines[2].end.y + dpToPx(130f))
                    segment = BracketSegment(p0, p1, i)
                }

                4 -> {
                    val p0 = lines[2].end
                    // p1 is where segment 3 passes half the width, so segment 4 joins segment 2's
                    // end to the middle of segment 3.
                    val p1 = ChartPoint(width / 2f * 1f, solveYFromXEdge(lines[3], width / 2f * 1f, true))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(lines[1].end, p1, p0, lines[2].start, segment, arrayOf(1, 2, 3, 4)))
                    shapes.add(BracketCurve(p1, lines[3].end, p0, null, segment, arrayOf(3, 4)))
                }

                5 -> {
                    val p0 = ChartPoint(width, lines[3].end.y + dpToPx(50f))
                    val p1 = ChartPoint(0f, lines[3].end.y + dpToPx(200f))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(ChartPoint(0f, lines[3].end.y), p1, p0, null, segment, arrayOf(3, 5)))
                }

                6 -> {
                    val p0 = lines[5].start
                    val p1 = ChartPoint(width / 11f * 2f,
                        fixToBottom(top + (dpToPx(782f) - top) * scaledRatio))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(lines[5].end, p1, p0, null, segment, arrayOf(5, 6)))
                }

                else -> return
            }
            // Any index past 6 returns through the else branch before reaching here, so at most
            // seven segments are stored.
            lines.add(segment)
        }
    }

}
