/*
 * Builds a stage of up to sixteen BracketSegments in loop order. Most steps place their end points
 * on segments already in lines, using the y that solveYFromXEdge or solveYFromX returns at a
 * chosen x. Most steps also add one or two BracketCurve shapes to shapes; steps 2, 6 and 9 only
 * store a guide segment. Steps 12 to 15 run only while enough room remains below segment 6, so the
 * stored count can stop at twelve.
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint

class TrackLayoutStage3(content: Context, info: ChartInfo): DiagramLayout(content, info) {
    override fun layoutShapes() {
        var segment: BracketSegment

        for (i in 0..<edgeCount) {
            when(i) {
                0 -> {
                    // Segment 0 starts at y = 0 rather than at top, at 6/25 of the width (240 px
                    // for a width of 1000).
                    val p0 = ChartPoint(width / 25f * 6f, 0f)
                    val p1 = ChartPoint(width, top + unit * 1.6f)
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(p0, p1, ChartPoint(width, top), null, segment, arrayOf(0)))
                }

                1 -> {
                    val p0 = ChartPoint(0f, top + unit * 1.55f)
                    // The x passed here is measured from segment 0's start rather than from the
                    // left edge. With width 1000, 666.7 - 240 gives 426.7.
                    val p1 = ChartPoint(width / 3f * 2f, solveYFromXEdge(lines[0], (width / 3f * 2f) - lines[0].start.x, true))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(p0, p1, ChartPoint(0f, top), null, segment, arrayOf(0, 1)))
                }

                2 -> {
                    // Segment 2 adds no shape. It runs from 150 dp below segment 1's left end up
                    // to 30 dp above segment 0's right end.
                    val p0 = ChartPoint(0f, lines[1].start.y + dpToPx(150f))
                    val p1 = ChartPoint(width, lines[0].end.y - dpToPx(30f))
                    segment = BracketSegment(p0, p1, i)
                }

                3 -> {
                    val p0 = ChartPoint(0f, lines[1].start.y)
                    // Steps 3 and 4 compute the same point where segment 2 crosses half the width,
                    // so segment 4 begins where segment 3 ends.
                    val p1 = ChartPoint(width / 2f * 1f, solveYFromXEdge(lines[2], width / 2f * 1f, false))
                    segment = BracketSegment(p0, p1, i)
                    // Both curves share the same two end points. Their third point differs:
                    // segment 2's end in one, its start in the other. Only the first curve gets a
                    // fourth point.
                    shapes.add(BracketCurve(p0, p1, lines[2].end, lines[1].end, segment, arrayOf(0, 1, 2, 3)))
                    shapes.add(BracketCurve(p0, p1, lines[2].start, null, segment, arrayOf(2, 3)))
                }

                4 -> {
                    val p0 = ChartPoint(width / 2f * 1f, solveYFromXEdge(lines[2], width / 2f * 1f, false))
                    val p1 = ChartPoint(width, lines[0].end.y + dpToPx(190f))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(p0, p1, lines[2].end, null, segment, arrayOf(2, 4)))
                }

                5 -> {
                    val p0 = ChartPoint(0f, lines[2].start.y + 1.15f * unit)
                    // The x is offset from segment 4's start, which is at half the width. With
                    // width 1800, 1300 - 900 gives 400.
                    val p1 = ChartPoint(width / 18f * 13f, solveYFromXEdge(lines[4], (width / 18f * 13f) - lines[4].start.x, true))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(p0, p1, lines[4].start, lines[2].start, segment, arrayOf(2, 4, 5)))
                }

                6 -> {
                    // Segment 6 draws nothing, but steps 7, 8, 13 and 14 and the guards of steps
                    // 12 to 15 all read it.
                    val p0 = ChartPoint(0f, fixToBottom(lines[5].start.y + dpToPx(330f)))
                    val p1 = ChartPoint(width, lines[4].end.y + dpToPx(195f))
                    segment = BracketSegment(p0, p1, i)
                }

                7 -> {
                    val p0 = ChartPoint(0f, lines[5].start.y + dpToPx(173f))
                    val p1 = ChartPoint(width / 2f * 1f, solveYFromXEdge(lines[6], width / 2f * 1f, false))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(p0, p1, lines[6].start, null, segment, arrayOf(6, 7)))
                }

                8 -> {
                    val p0 = ChartPoint(width, lines[4].end.y + dpToPx(50f))
                    val p1 = ChartPoint(width / 3f * 1f, solveYFromXEdge(lines[7], width / 3f * 1f, true))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(p0, p1, lines[7].end, lines[6].end, segment, arrayOf(6, 7, 8)))
                }

                9 -> {
                    val p0 = lines[5].start
                    // Segment 8 ends at a third of the width, so the offset passed here equals
                    // width / 3.
                    val p1 = ChartPoint(width / 3f * 2f, solveYFromX(lines[8], (width / 3f * 2f) - lines[8].end.x, false))
                    segment = BracketSegment(p0, p1, i)
                }

                10 -> {
                    // Segment 10 reuses segment 4's right end and stops on segment 9 at 11/25 of
                    // the width. Both of its curves are built with the same index array.
                    val p0 = lines[4].end
                    val p1 = ChartPoint(width / 25f * 11f, solveYFromXEdge(lines[9], width / 25f * 11f, true))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(lines[5].start, lines[5].end, p1, null, segment, arrayOf(4, 5, 9, 10)))
                    shapes.add(BracketCurve(p0, p1, lines[5].end, null, segment, arrayOf(4, 5, 9, 10)))
                }

                11 -> {
                    // This segment starts 85 dp below segment 9's start, which is segment 5's left
                    // end. It finishes exactly where segment 10 ends.
                    val p0 = ChartPoint(0f, lines[9].start.y + dpToPx(85f))
                    val p1 = lines[10].end
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(p0, p1, lines[7].start, lines[8].end, segment, arrayOf(7, 8, 9, 11)))
                }

                12 -> {
                    // If less than 1.5 units remain between bottomBound and segment 6's right end,
                    // break leaves the loop before lines.add. Because of that, no later segment is
                    // built either.
                    if (bottomBound - lines[6].end.y < 1.5f * unit) break
                    val p0 = ChartPoint(width / 2f * 1f, bottomBound)
                    // p1 is width / 2 right of p0 and width / 2 above it, so the segment rises at
                    // 45 degrees. With width 1000 and bottomBound 1800, it runs from (500, 1800)
                    // to (1000, 1300).
                    val p1 = ChartPoint(width, bottomBound - width / 2f * 1f)
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(p0, p1, ChartPoint(width, bottomBound), null, segment, arrayOf(12)))
                }

                13 -> {
                    // This guard and the next two measure from segment 6's left end instead of its
                    // right end.
                    if (bottomBound - lines[6].start.y < 1.5f * unit) break
                    val p0 = ChartPoint(width / 3f * 1f, solveYFromXEdge(lines[6], width / 3f * 1f, false))
                    val p1 = ChartPoint(width, lines[6].end.y + dpToPx(155f))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(p0, p1, lines[6].end, null, segment, arrayOf(6, 13)))
                }

                14 -> {
                    if (bottomBound - lines[6].start.y < 1.5f * unit) break
                    val p0 = lines[6].start
                    // Segment 12 starts at half the width, so the offset passed is width / 6.
                    val p1 = ChartPoint(width / 3f * 2f, solveYFromXEdge(lines[12], (width / 3f * 2f) - lines[12].start.x, false))
                    segment = BracketSegment(p0, p1, i)
                    // The two curves split at x = width / 2. Each uses where this segment and
                    // segment 13 cross that x; segment 13 starts at width / 3, so its offset is
                    // also width / 6. The first curve closes on segment 13's start, the second on
                    // its end and p1.
                    shapes.add(BracketCurve(p0,
                        ChartPoint(width / 2f * 1f,
                            solveYFromXEdge(segment, width / 2f * 1f, true)),
                        ChartPoint(width / 2f * 1f,
                            solveYFromXEdge(lines[13], (width / 2f * 1f) - lines[13].start.x, true)),
                        lines[13].start,
                        segment, arrayOf(6, 12, 13, 14)))
                    shapes.add(BracketCurve(
                        ChartPoint(width / 2f * 1f,
                            solveYFromXEdge(segment, width / 2f * 1f, true)),
                        ChartPoint(width / 2f * 1f,
                            solveYFromXEdge(lines[13], (width / 2f * 1f) - lines[13].start.x, true)),
                        lines[13].end,
                        p1,
                        segment, arrayOf(6, 12, 13, 14)))
                }

                15 -> {
                    if (bottomBound - lines[6].start.y < 1.5f * unit) break
                    val p0 = ChartPoint(0f, bottomBound)
                    // Segment 15 rises from the bottom-left corner to segment 14 at 8/27 of the
                    // width.
                    val p1 = ChartPoint(width / 27f * 8f, solveYFromXEdge(lines[14], width / 27f * 8f, true))
                    segment = BracketSegment(p0, p1, i)
                    shapes.add(BracketCurve(p0, p1, lines[14].end, lines[12].start, segment, arrayOf(12, 14, 15)))
                }

                else -> return
            }
            // Indices past 15 return before here, and a failed guard breaks out first, so lines
            // ends with at most sixteen segments.
            lines.add(segment)
        }
    }

}
