/*
 * Lays out a zigzag diagram of up to ten bracket segments, with BracketCurve shapes added between
 * neighbouring ones. layoutShapes builds the segments in index order. Each case takes its
 * endpoints from width, top, unit, bottomBound and earlier entries of lines, so lines[k] must be
 * the segment built in case k. Case 9 leaves the layout early when too little room is left above
 * bottomBound, and any index past 9 ends it too.
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint as EdgePoint

class ZigzagLayout(content : Context, info: ChartInfo) : DiagramLayout(content, info) {
    override fun layoutShapes() {
        for (i in 0 until edgeCount) {
            val b: BracketSegment
            when (i) {
                0 -> {
                    // Segment 0 runs from three fifths along the top edge to the right edge, two
                    // fifths of the width down; width 1000 gives (600, 0) to (1000, 400), a
                    // 45-degree slope.
                    val a = EdgePoint(width/5f*3, 0f)
                    val c = EdgePoint(width, width/5f*2)
                    b = BracketSegment(a, c, i)
                }
                1 -> {
                    val a = EdgePoint(0f, top+2*unit)
                    val y = top+dpToPx(3f)
                    // The right end lies on segment 0 where its y is top plus dpToPx(3f), so
                    // segment 1 ends on segment 0 rather than at the right edge.
                    val t = solveXFromY(lines[0], y, true)
                    val c = EdgePoint(t, y)
                    b = BracketSegment(a, c, i)
                    shapes.add(BracketCurve(a, c, EdgePoint(0f, top), null, b, 0, 1))
                }
                //line 3
                2 -> {
                    val a = EdgePoint(0f, lines[i-1].start.y+ dpToPx(48f))
                    val c = EdgePoint(width, lines[0].end.y-dpToPx(3f))
                    b = BracketSegment(a, c, i)
                    // Both curves use the point on segment 2 at half the width. The first also
                    // takes both ends of segment 1, and the second takes segment 1's end and
                    // segment 2's right end.
                    shapes.add(
                        BracketCurve(lines[1].start,
                            lines[1].end,
                            EdgePoint(width/2*1, solveYFromXEdge(b,  width/2*1, false)),
                            null, b, 0, 1, 2)
                    )
                    shapes.add(
                        BracketCurve(lines[1].end, c,
                        EdgePoint( width/2*1, solveYFromXEdge(b, width/2*1, false)),
                            null, b, 0,1,2)
                    )
                }
                //line 4
                3 -> {
                    val b1 = width/4*1f
                    val c  = EdgePoint(b1, solveYFromXEdge(lines[2], b1, false))

                    val d = EdgePoint(width, lines[0].end.y+dpToPx(155f))
                    b = BracketSegment(c, d , i)

                    val g = BracketCurve(c, d,
                        lines[2].end,
                        null, b, 2, 3
                    )

                    shapes.add(g)
                }
                //line 5
                4 -> {
                    val a = EdgePoint(0f, lines[2].start.y+dpToPx(135f))
                    val b1 = width/5*4f
                    // The x passed in is measured from segment 3's start, which sits at a quarter
                    // of the width; with width 1000 that is 800 - 250 = 550.
                    val c = EdgePoint(b1, solveYFromXEdge(lines[3], b1 - lines[3].start.x, true))

                    b = BracketSegment(a, c , i)
                    shapes.add(
                        BracketCurve(lines[2].start, lines[3].start, c, a, b,2,3,4)
                    )
                }
                //line 6
                5 -> {
                    // Segment 5 starts at segment 4's start, so the two leave from the same left
                    // point.
                    val a = lines[4].start
                    val c = EdgePoint(width, lines[3].end.y+ dpToPx(245f))
                    b = BracketSegment(a, c , i)
                }
                //line 7
                6 -> {
                    // Segment 6 starts on segment 5 at half the width.
                    val a = EdgePoint(width/2*1,
                            solveYFromXEdge(lines[5], width/2*1, true))

                    val c = EdgePoint(width, lines[3].end.y+ dpToPx(50f))
                    b = BracketSegment(a, c , i)

                    shapes.add(
                        BracketCurve(a, lines[4].end, lines[4].start,
                            null, b, 3, 4, 5, 6)
                    )

                    shapes.add(
                        BracketCurve(c, lines[5].end, a,
                            null, b, 5, 6)
                    )
                }
                //line 8
                7 -> {
                    val a = EdgePoint(width/10f*7, solveYFromXEdge(lines[5],  width/10f*7, true))
                    // Segment 7 runs from a point on segment 5 at seven tenths of the width to the
                    // left edge, dpToPx(185f) below segment 5's start.
                    val bi = EdgePoint(0f, lines[i - 2].start.y+dpToPx(185f))
                    b = BracketSegment(a, bi , i)
                    shapes.add(
                        BracketCurve(lines[i - 2].start, bi, a, null, b,5,7)
                    )
                }
                //line 9
                8 -> {
                    // clampToBottom is applied only to this left end; the right end is reused from
                    // segment 5.
                    var d = EdgePoint(0f, clampToBottom(lines[i - 1].end.y + dpToPx(134f)))

                    val c = lines[i - 3].end
                    b = BracketSegment(d, c, i)

                    shapes.add(
                        BracketCurve(d, c,
                            lines[i - 1].start,
                            lines[i - 1].end,
                        b, 5,7,8)
                    )
                }
                //line 10
                9 -> {
                    // Returning ends layoutShapes, so segment 9 is left out when segment 8's end
                    // is within 1.5 units of bottomBound.
                    if(bottomBound - lines[i - 1].end.y < 1.5f*unit) return
                    val a = EdgePoint(width/2*1, bottomBound)
                    // With unit 100, bottomBound 2000 and segment 8's end at y 1500, the gap of
                    // 500 exceeds 3.5 units and the right end lands 2.5 units up, at y 1750. The
                    // width/2 branch applies only when width/2 is under 3.5 units.
                    val c = EdgePoint(width, if(bottomBound - lines[i - 1].end.y > 3.5f * unit) {
                        bottomBound - 2.5f * unit
                    }else if(bottomBound - lines[i - 1].end.y > width/2 * 1) {
                        bottomBound - width/2*1f
                    }else {
                        bottomBound - 2.1f * unit
                    }
                    )
                    b = BracketSegment(a, c, i)

                    shapes.add(
                        BracketCurve(a, c, lines[i - 1].start, EdgePoint(0f, bottomBound), b, 8, 9)
                    )
                }
                else -> return
            }
            // Only cases that reach this line are stored, so a skipped segment 9 leaves lines with
            // nine entries.
            lines.add(b)
        }
    }
}
