/*
 * Builds the lower bracket chart as a chain of straight BracketSegments, one per loop index, plus
 * BracketCurve shapes that fill between them, each tagged with the segment indices it touches. A
 * segment is appended to diagrams only after its when branch finishes, and later branches read
 * earlier segments by position, so diagrams[k] is taken to be the segment built at index k. Points
 * come from fractions of width, multiples of unit, dp offsets and y values solved on earlier
 * segments. Indices 12 to 14 run only while enough room stays below segment 6, and any break ends
 * the loop.
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint

class BracketLowerLayout(content: Context, info: ChartInfo) : DiagramLayout(content, info) {

	override fun layoutShapes() {
		// Only indices 0 to 14 have branches; any higher index hits the else break, so a larger
		// edgeCount adds nothing more.
		for (index in 0 until edgeCount) {
			var segment: BracketSegment
			// Each index places one segment relative to the segments placed before it.
			when (index) {
				// Starts on the y 0 edge at six twenty-fifths of width, so width 1000 gives x 240,
				// and ends at the right edge 1.6 units below top.
				0 -> {
					segment = BracketSegment(
						ChartPoint(width / 25.0f * 6.0f, 0.0f),
						ChartPoint(width, top + 1.6f * unit),
						index,
					)
					shapes.add(BracketCurve(segment.start, segment.end, ChartPoint(width, 0 + top), null, segment, arrayOf(0)))
				}
				1 -> {
					// The end x is two thirds of width; its y is solved on segment 0 with that x
					// given relative to segment 0's start.x.
					segment = BracketSegment(
						ChartPoint(0.0f, top + 1.55f * unit),
						ChartPoint(
							width / 3.0f * 2.0f,
							diagrams[0].solveYFromXEdge(width / 3.0f * 2.0f - diagrams[0].start.x, true)
						),
						index,
					)
					shapes.add(BracketCurve(segment.start, segment.end, ChartPoint(0.0f, 0 + top), null, segment, arrayOf(0, 1)))
				}
				2 -> {
					// Segment 2 adds no shape; it only gives later branches a line to solve points
					// on and fills list slot 2.
					segment = BracketSegment(
						ChartPoint(0.0f, diagrams[1].start.y + dpToPx(150.0f)),
						ChartPoint(width, diagrams[0].end.y - dpToPx(30.0f)),
						index,
					)
				}
				3 -> {
					segment = BracketSegment(
						ChartPoint(0.0f, diagrams[1].start.y),
						ChartPoint(width / 2.0f * 1.0f, diagrams[2].solveYFromXEdge(width / 2.0f * 1.0f, false)),
						index,
					)
					// Two curves share segment 3: the first lists indices 0 to 3 and takes the
					// ends of segments 2 and 1 as extra points, the second uses segment 2's start.
					shapes.add(BracketCurve(segment.start, segment.end, diagrams[2].end, diagrams[1].end, segment, arrayOf(0, 1, 2, 3)))
					shapes.add(BracketCurve(segment.start, segment.end, diagrams[2].start, null, segment, arrayOf(2, 3)))
				}
				4 -> {
					segment = BracketSegment(
						ChartPoint(width / 2.0f * 1.0f, diagrams[2].solveYFromXEdge(width / 2.0f * 1.0f, false)),
						ChartPoint(width, diagrams[0].end.y + dpToPx(190.0f)),
						index,
					)
					shapes.add(BracketCurve(segment.start, segment.end, diagrams[2].end, null, segment, arrayOf(2, 4)))
				}
				5 -> {
					segment = BracketSegment(
						ChartPoint(0.0f, diagrams[2].start.y + 1.15f * unit),
						ChartPoint(width / 18.0f * 13.0f, diagrams[4].solveYFromXEdge(width / 18.0f * 13.0f - diagrams[4].start.x, true)),
						index,
					)
					shapes.add(BracketCurve(segment.start, segment.end, diagrams[4].start, diagrams[2].start, segment, arrayOf(2, 4, 5)))
				}
				6 -> {
					segment = BracketSegment(
						ChartPoint(0.0f, diagramBottomSafe(diagrams[5].start.y + dpToPx(330.0f))),
						ChartPoint(width, diagrams[4].end.y + dpToPx(195.0f)),
						index,
					)
				}
				7 -> {
					segment = BracketSegment(
						ChartPoint(0.0f, diagrams[5].start.y + dpToPx(173.0f)),
						ChartPoint(width / 2.0f * 1.0f, diagrams[6].solveYFromXEdge(width / 2.0f * 1.0f, false)),
						index,
					)
					shapes.add(BracketCurve(segment.start, segment.end, diagrams[6].start, null, segment, arrayOf(6, 7)))
				}
				8 -> {
					segment = BracketSegment(
						ChartPoint(width, diagrams[4].end.y + dpToPx(50.0f)),
						ChartPoint(width / 3.0f * 1.0f, diagrams[7].solveYFromXEdge(width / 3.0f * 1.0f, true)),
						index,
					)
					shapes.add(BracketCurve(segment.start, segment.end, diagrams[7].end, diagrams[6].end, segment, arrayOf(6, 7, 8)))
				}
				9 -> {
					// Unlike the other branches this uses solveYFromX, and the x is offset by
					// segment 8's end.x rather than a start.x.
					segment = BracketSegment(
						diagrams[5].start,
						ChartPoint(width / 3.0f * 2.0f, diagrams[8].solveYFromX(width / 3.0f * 2.0f - diagrams[8].end.x, false)),
						index,
					)
				}
				10 -> {
					segment = BracketSegment(
						diagrams[4].end,
						ChartPoint(width / 25.0f * 11.0f, diagrams[9].solveYFromXEdge(width / 25.0f * 11.0f, true)),
						index,
					)
					// Both curves carry indices 4, 5, 9 and 10: the first runs along segment 5
					// with this segment's end as its third point, the second along this segment
					// toward segment 5's end.
					shapes.add(BracketCurve(diagrams[5].start, diagrams[5].end, segment.end, null, segment, arrayOf(4,5,9,10)))
					shapes.add(BracketCurve(segment.start, segment.end, diagrams[5].end, null, segment, arrayOf(4,5,9,10)))
				}
				11 -> {
					segment = BracketSegment(
						ChartPoint(0.0f, diagrams[9].start.y + dpToPx(85.0f)),
						diagrams[10].end,
						index,
					)
					shapes.add(BracketCurve(segment.start, segment.end, diagrams[7].start, diagrams[8].end, segment, arrayOf(7, 8, 9, 11)))
				}
				12 -> {
					// Needs at least 1.5 units between bottom and segment 6's end y, else break
					// skips 12, 13 and 14 together. The segment rises at 45 degrees: width 800
					// gives (400, bottom) to (800, bottom - 400).
					if (bottom - diagrams[6].end.y >= 1.5f * unit) {
						segment = BracketSegment(
							ChartPoint(width / 2.0f * 1.0f, bottom),
							ChartPoint(width, bottom - width / 2.0f * 1.0f),
							index
						)
						shapes.add(BracketCurve(segment.start, segment.end, ChartPoint(width, bottom), null, segment, arrayOf(12)))
					} else
						break
				}
				13 -> {
					// This check uses segment 6's start y rather than its end y; diagrams[12] is
					// read here only because index 12 was appended on the previous pass.
					if (bottom - diagrams[6].start.y >= 1.5f * unit) {
						segment = BracketSegment(
							diagrams[6].start,
							ChartPoint(width / 3.0f * 2.0f, diagrams[12].solveYFromXEdge(width / 3.0f * 2.0f - diagrams[12].start.x, false)),
							index,
						)
						// Both curves use the point on segment 6 at two thirds of width as an
						// extra point.
						shapes.add(BracketCurve(segment.end, diagrams[12].end,
							diagrams[6].end,
							ChartPoint(width / 3.0f * 2.0f, diagrams[6].solveYFromXEdge(width / 3.0f * 2.0f, false)), segment, arrayOf(6, 12, 13)))
						shapes.add(BracketCurve(segment.start, segment.end,
							ChartPoint(width / 3.0f * 2.0f, diagrams[6].solveYFromXEdge(width / 3.0f * 2.0f, false)), null, segment, arrayOf(6, 12, 13)))
					} else
						break
				}
				14 -> {
					if (bottom - diagrams[6].start.y >= 1.5f * unit) {
						segment = BracketSegment(
							ChartPoint(0.0f, bottom),
							ChartPoint(width / 27.0f * 8.0f, diagrams[13].solveYFromXEdge(width / 27.0f * 8.0f, true)),
							index,
						)
						shapes.add(BracketCurve(segment.start, segment.end, diagrams[13].end, diagrams[12].start, segment, arrayOf(12, 13, 14)))
					} else
						break
				}
				else -> break
			}
			// Reached only when the branch assigned segment; every break leaves the loop before
			// this line.
			diagrams.add(segment)
		}
	}
}
