/*
 * Builds a branching diagram of up to thirteen BracketSegment lines, placed in a fixed order, with
 * BracketCurve shapes added between them. layoutShapes steps through the indices up to edgeCount.
 * Each case works out its endpoints from width, top, unit, bottomBound and the segments already in
 * lines, so every step depends on all earlier ones having been appended. Curves are pushed onto
 * shapes as soon as the segments they use exist, usually before the current segment is stored.
 * Cases 11 and 12 end the whole layout when too little room is left above bottomBound, and any
 * index past 12 ends it as well.
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint as EdgePoint

class BranchLayout(content : Context, info : ChartInfo) : DiagramLayout(content, info) {
    /**
     * lines[k] must be the segment built in case k, so lines has to be empty on entry or every
     * lookup below reads the wrong segment. Each case must assign b or return, because b is
     * appended after the when.
     */
    override fun layoutShapes() {
        for (i in 0 until edgeCount) {
            val b: BracketSegment
            when (i) {
                //line 1
                0 -> {
                    // Segment 0 runs from a third of the way along the top edge to the right edge
                    // 1.6 units below top; with width 900 it starts at x 300.
                    val a = width / 3 * 1f
                    val c = EdgePoint(a, 0f)
                    val b1 = EdgePoint(width, top+1.6f * unit)
                    b = BracketSegment(c, b1, i)
                }
                //line 2
                1 -> {
                    val b1 = EdgePoint(0f, top+1.55f*unit)
                    val b11 = width / 3 * 2f
                    // The end point lies on segment 0 at two thirds of the width, and the x passed
                    // in is measured from segment 0's start: with width 900 that is 600 - 300 =
                    // 300.
                    val c = EdgePoint(b11, solveYFromXEdge(lines[i-1], b11-lines[i-1].start.x,true))
                    b = BracketSegment(b1, c, i)
                    shapes.add(
                        BracketCurve(EdgePoint(0f, top), b1, c, lines[i-1].start,b, 0, 1)
                    )
                }
                //line 3
                2 -> {
                    val a = EdgePoint(0f, lines[i-1].start.y + dpToPx(150f))
                    val c = EdgePoint(width, lines[0].end.y-dpToPx(5f))
                    b = BracketSegment(a, c, i)
                }
                //line 4
                3 -> {
                    val a = EdgePoint(0f, lines[1].start.y+dpToPx(5f))
                    val b1 = width/2*1f
                    val c = EdgePoint(b1, solveYFromXEdge(lines[2], b1, false))
                    b = BracketSegment(a, c, i)
                    shapes.add(
                        BracketCurve(lines[1].end, a, c, lines[2].end,b, 0, 1,2,3)
                    )

                    shapes.add(
                        BracketCurve(a, c, lines[2].start,
                            null, b, 2, 3)
                    )
                }
                //line 5
                4 -> {
                    val a = EdgePoint(width*1/2f, solveYFromXEdge(lines[2], width*1/2f, false))
                    val c = EdgePoint(width, lines[0].end.y+dpToPx(300f))
                    b = BracketSegment(a, c, i)
                }
                //line 6
                5 -> {
                    val a = EdgePoint(0f, lines[2].start.y+dpToPx(125f))
                    val b1 = width/4f*3
                    val c = EdgePoint(b1, solveYFromXEdge(lines[4], b1 - lines[4].start.x, true))
                    b = BracketSegment(a, c, i)
                    shapes.add(
                        BracketCurve(a, c, lines[4].start, lines[2].start,b, 2,4,5)
                    )
                }
                //line 7
                6 -> {
                    val a = EdgePoint(0f, lines[i-1].start.y + dpToPx(8f))
                    val c = EdgePoint(width, lines[i - 2].end.y+dpToPx(145f))
                    b = BracketSegment(a, c, i)
                }
                //line 8
                7 -> {
                    val a = EdgePoint(0f, lines[6].start.y + dpToPx(150f))
                    val c = EdgePoint(width, lines[0].end.y+dpToPx(266f))
                    b = BracketSegment(a, c, i)
                    // Curves around segment 6 are added only when segment 7 crosses it; if
                    // intersectLines gives null, segment 7 is still stored but no shape is added.
                    intersectLines(b, lines[6])?.also {
                        shapes.add(
                            BracketCurve(a, lines[6].start, it, null, b,6, 7)
                        )
                        shapes.add(
                            BracketCurve(c, it, lines[6].end,
                                null, b, 6, 7)
                        )
                    }
                }
                8 -> {
                    var c = EdgePoint(width, lines[0].end.y+dpToPx(88f))
                    var b1 = width/5f*2
                    // Segment 8 is stored from the right edge to a point on segment 7 at two
                    // fifths of the width.
                    var a = EdgePoint(b1, solveYFromXEdge(lines[7], b1, false))
                    b = BracketSegment(c, a, i)

                    shapes.add(
                        BracketCurve(lines[2].end, lines[4].start,lines[5].end, c, b,4,2,8)
                    )

                    shapes.add(
                        BracketCurve(lines[6].start, lines[5].start, lines[5].end, a,b, 5,6,8)
                    )
                }
                //line 10
                9 -> {
                    val a = lines[6].end
                    val c = EdgePoint(0f, clampToBottom(lines[6].start.y+dpToPx(290f)))
                    b = BracketSegment(a, c, i)
                }
                //line 11
                10 -> {
                    val a = lines[7].start
                    val b1 = width*1/2f
                    val c = EdgePoint(b1, solveYFromXEdge(lines[7], b1, true))
                    b = BracketSegment(a, c, i)

                    shapes.add(
                        BracketCurve(a, c, lines[9].end,
                        null, b, 9, 10)
                    )

                    shapes.add(
                        BracketCurve(a,c, lines[9].start,
                            intersectLines(lines[7], lines[6]), b, 6,7,9,10)
                    )
                }
                //line 12
                11 ->{
                    // Returning ends layoutShapes, so neither segment 11 nor 12 is built when
                    // segment 9 starts within 1.5 units of bottomBound.
                    if(bottomBound - lines[i - 2].start.y < 1.5f*unit) return
                    val a = EdgePoint(width/2 * 1f, bottomBound)
                    // With unit 100, bottomBound 2000 and segment 9's end at y 1500, the gap of
                    // 500 exceeds 3.5 units and the right end lands at y 1650. The width/2 branch
                    // can only be taken when width/2 is below 3.5 units.
                    val c = EdgePoint(width, if(bottomBound - lines[i - 2].end.y > 3.5f * unit) {
                        bottomBound - 3.5f * unit
                    }else if(bottomBound - lines[i - 2].end.y > width/2*1f) {
                        bottomBound - width/2 * 1f
                    }else {
                        bottomBound - 2.1f * unit
                    }
                    )
                    b = BracketSegment(a, c, i)

                    shapes.add(
                            BracketCurve(a, c, EdgePoint(width, bottomBound), null, b, i)
                    )
                }

                //line 13
                12 -> {
                    // Segment 12 is skipped, and the loop ends, when segment 10's end is within
                    // 1.4 units of bottomBound.
                    if(bottomBound - lines[i - 2].end.y <= 1.4f*unit) return
                    val a2 = width/12*1f
                    // This point uses solveYFromX rather than solveYFromXEdge, taking the left end
                    // on segment 10 at a twelfth of the width.
                    val n = solveYFromX(lines[i - 2], a2, false)
                    val c1 = EdgePoint(a2, n)

                    val c = width/10f*7
                    val a = EdgePoint(c, solveYFromXEdge(lines[11], c - lines[11].start.x, false))
                    b = BracketSegment(c1, a, i)
                    shapes.add(
                        BracketCurve(c1, a, lines[11].end, lines[i - 2].start, b, 9, 11, 12)
                    )

                    shapes.add(
                        BracketCurve(c1, a, lines[11].start,
                            EdgePoint(0f, bottomBound), b,
                            11, 12)
                    )
                }
                else -> return
            }
            // Every early return skips this append, so lines never has a gap between indices.
            lines.add(b)
        }
    }
}
