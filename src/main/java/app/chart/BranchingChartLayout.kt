/*
 * Builds a chain of at most twelve bracket segments, each placed relative to earlier ones, and
 * registers the curved shapes that fill the gaps between them. layoutShapes walks indices from 0
 * up to edgeCount, builds the segment for that index, adds any curves to shapes, and appends the
 * segment to lines. Later branches read earlier segments by position in lines, so the steps must
 * run in index order. A return in any branch ends the whole layout, not just the current index.
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint

class BranchingChartLayout(
    content: Context,
    info: ChartInfo
) : DiagramLayout(content, info) {
    override fun layoutShapes() {
        for (i in 0..<edgeCount) {
            val line = when (i) {
                // Segment 0 runs from a third of primaryAxis at y 0 to x primaryAxis at top plus
                // 1.6 units, and every later segment is anchored to it directly or through others.
                0 -> BracketSegment(
                    ChartPoint(primaryAxis / 3f * 1f, 0f),
                    ChartPoint(primaryAxis, top + unit * 1.6f),
                    i
                )

                1 -> {
                    // The x passed here is relative to segment 0's start: with primaryAxis 900,
                    // the end sits at x 600 and solveYFromXEdge receives 600 - 300 = 300.
                    val end = ChartPoint(primaryAxis / 3f * 2f, solveYFromXEdge(lines[0], primaryAxis / 3f * 2f - lines[0].start.x(), true))
                    val start = ChartPoint(0f, top + unit * 1.55f)
                    BracketSegment(
                        start,
                        end,
                        i
                    ).also {
                        // The curve is added before this segment reaches lines, so it reaches the
                        // new segment through it rather than lines[1].
                        shapes.add(
                            BracketCurve(ChartPoint(0f, top), start, end, lines[0].start, it, arrayOf(0, 1))
                        )
                    }
                }

                // Segment 2 spans the full width, starting dpToPx(150f) below segment 1's start
                // and ending dpToPx(5f) above segment 0's end.
                2 -> BracketSegment(
                    ChartPoint(0f, lines[1].start.y() + dpToPx(150f)),
                    ChartPoint(primaryAxis, lines[0].end.y() - dpToPx(5f)),
                    i
                )

                3 -> {
                    // Segment 2 starts at x 0, so the absolute half-width x passed here equals an
                    // offset from its start.
                    val end = ChartPoint(
                        primaryAxis / 2f * 1f,
                        solveYFromXEdge(lines[2], primaryAxis / 2f * 1f, false)
                    )
                    val start = ChartPoint(0f, lines[1].start.y() + dpToPx(5f))
                    BracketSegment(start, end, i).also {
                        shapes.add(BracketCurve(lines[1].end, start, end, lines[2].end, it, arrayOf(0, 1, 2, 3)))
                        shapes.add(BracketCurve(start, end, lines[2].start, null, it, arrayOf(2, 3)))
                    }
                }

                4 -> {
                    // This start is the same point where segment 3 ends, so segments 3 and 4 meet
                    // on segment 2.
                    val start = ChartPoint(
                        primaryAxis / 2f * 1f,
                        solveYFromXEdge(lines[2], primaryAxis / 2f * 1f, false)
                    )
                    BracketSegment(
                        start,
                        ChartPoint(primaryAxis, lines[0].end.y() + dpToPx(300f)),
                        i
                    ).also {
                        shapes.add(BracketCurve(start, it.end, lines[2].end, null, it, arrayOf(2, 4)))
                    }
                }

                5 -> {
                    val start = ChartPoint(0f, lines[2].start.y() + dpToPx(125f))
                    // Segment 4 starts at half the width, so the offset is three quarters minus
                    // one half: with primaryAxis 800, the end x is 600 and the offset 200.
                    val end =
                        ChartPoint(primaryAxis / 4f * 3f, solveYFromXEdge(lines[4], primaryAxis / 4f * 3f - lines[4].start.x(), true))
                    BracketSegment(start, end, i).also {
                        shapes.add(BracketCurve(start, it.end, lines[4].start, lines[2].start, it, arrayOf(2, 4, 5)))
                    }
                }

                6 -> {
                    // Segment 6 gets two curves on its own line, one ending at three sevenths of
                    // the width and one running from half the width to its end.
                    val start = ChartPoint(0f, lines[5].start.y() + dpToPx(8f))
                    val end = ChartPoint(primaryAxis, lines[4].end.y() + dpToPx(145f))
                    BracketSegment(start, end, i).also {
                        shapes.add(
                            BracketCurve(
                                start, ChartPoint(primaryAxis / 7f * 3f, solveYFromXEdge(it, primaryAxis / 7f * 3f, true)), lines[5].end, null, it, arrayOf(4, 5, 6)
                            )
                        )

                        shapes.add(
                            BracketCurve(
                                ChartPoint(primaryAxis / 2f * 1f, solveYFromXEdge(it, primaryAxis / 2f * 1f, true)), end, lines[4].end, lines[5].end, it, arrayOf(4, 5, 6)
                            )
                        )
                    }
                }

                // Segment 7 continues from segment 6's end back to x 0, with its y taken from
                // clampToBottom of segment 6's start y plus dpToPx(310f).
                7 -> BracketSegment(
                    lines[6].end,
                    ChartPoint(0f, clampToBottom(lines[6].start.y() + dpToPx(310f))),
                    i
                )

                8 -> {
                    // Here solveYFromX is used on segment 7, unlike the solveYFromXEdge calls
                    // elsewhere.
                    val end = ChartPoint(
                        primaryAxis / 2f * 1f,
                        solveYFromX(lines[7], primaryAxis / 2f * 1f, false)
                    )
                    val start = ChartPoint(0f, lines[6].start.y() + dpToPx(140f))
                    BracketSegment(start, end, i).also {
                        shapes.add(BracketCurve(start, end, lines[6].end, lines[6].start, it, arrayOf(6, 7, 8)))
                        shapes.add(BracketCurve(start, end, lines[7].end, null, it, arrayOf(7, 8)))
                    }
                }

                // When the room check fails, the return ends layoutShapes, so segments 10 and 11,
                // which read lines[9], are never built.
                9 -> {
                    // Only laid out when enough room remains below segment 7
                    if (bottomAxis - lines[7].start.y() < unit * 1.5f) return
                    val start = ChartPoint(
                        primaryAxis / 2f * 1f,
                        bottomAxis
                    )
                    // With unit 40, a gap of 200 exceeds 140 so the offset is 140; a gap of 100
                    // with primaryAxis 160 exceeds 80 so it is 80; a gap of 70 with primaryAxis
                    // 200 falls through to 84.
                    val verticalOffset = when {
                        (bottomAxis - lines[7].start.y()) > unit * 3.5f -> unit * 3.5f
                        (bottomAxis - lines[7].start.y()) > primaryAxis / 2f * 1f -> primaryAxis / 2f * 1f
                        else -> unit * 2.1f
                    }
                    val end = ChartPoint(primaryAxis, bottomAxis - verticalOffset)
                    BracketSegment(start, end, i).also {
                        shapes.add(
                            BracketCurve(start, end, ChartPoint(primaryAxis, bottomAxis), null, it, arrayOf(9))
                        )
                    }
                }

                10 -> {
                    // This check uses segment 7's end, not its start, and a 1.4-unit threshold;
                    // returning also stops segment 11.
                    if (bottomAxis - lines[7].end.y() <= unit * 1.4f) return
                    val start = ChartPoint(
                        primaryAxis / 12f * 1f,
                        solveYFromX(lines[7], primaryAxis / 12f * 1f, false)
                    )
                    // Segment 9 starts at half the width, so the offset is seven tenths minus one
                    // half: with primaryAxis 1000, x 700 and offset 200.
                    val end = ChartPoint(primaryAxis / 10f * 7f, solveYFromXEdge(lines[9], primaryAxis / 10f * 7f - lines[9].start.x(), false))
                    BracketSegment(start, end, i).also {
                        shapes.add(BracketCurve(start, it.end, lines[9].end, lines[7].start, it, arrayOf(7, 9, 10)))
                    }
                }

                11 -> {
                    if (bottomAxis - lines[7].end.y() <= unit * 1.4f) return
                    val end = ChartPoint(0f, bottomAxis)
                    // Segment 10 starts at a twelfth of the width, so the offset is one third
                    // minus one twelfth: with primaryAxis 1200, x 400 and offset 300.
                    val start =
                        ChartPoint(primaryAxis / 3f * 1f, solveYFromXEdge(lines[10], primaryAxis / 3f * 1f - lines[10].start.x(), true))

                    BracketSegment(start, end, i).also {
                        shapes.add(BracketCurve(start, it.end, lines[10].end, lines[9].start, it, arrayOf(9, 10, 11)))
                    }
                }

                else -> return
            }
            // Appending after the when keeps lines in build order, which the lines[k] lookups in
            // later branches depend on.
            lines.add(line)
        }
    }
}
