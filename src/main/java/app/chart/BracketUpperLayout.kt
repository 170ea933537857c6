/*
 * Lays out the upper bracket chart as up to eleven BracketSegments, indices 0 to 10, each appended
 * to diagrams once its when branch has built it, so later branches read earlier segments by
 * position. Most branches also add BracketCurve shapes linking the new segment to earlier ones,
 * tagged with the indices they touch. Indices 9 and 10 run only while at least 1.5 units separate
 * bottom from segment 8, and a break there or at an unhandled index ends the loop.
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint

class BracketUpperLayout(content: Context, info: ChartInfo) : DiagramLayout(content, info) {

	override fun layoutShapes() {
		for (index in 0 until edgeCount) {
			var segment: BracketSegment
			// Each index places one segment relative to the segments placed before it.
			when (index) {
				0 -> {
					// Segment 0 only carries geometry: from three fifths of width at y 0 to the
					// right edge two fifths of width down, a 45 degree line.
					segment = BracketSegment(
						ChartPoint(width / 5.0f * 3.0f, 0.0f),
						ChartPoint(width, width / 5.0f * 2.0f),
						index,
					)
				}
				1 -> {
					// Segment 1 ends 3 dp below top, at the x where segment 0 reaches that y.
					val endY = top + dpToPx(3.0f)
					segment = BracketSegment(
						ChartPoint(0.0f, top + 2 * unit),
						ChartPoint(diagrams[0].solveXFromY(endY, true), endY),
						index,
					)
					shapes.add(BracketCurve(segment.start, segment.end, ChartPoint(0.0f, 0 + top), null, segment, arrayOf(0, 1)))
				}
				2 -> {
					segment = BracketSegment(
						ChartPoint(0.0f, diagrams[1].start.y + dpToPx(48.0f)),
						ChartPoint(width, diagrams[0].end.y - dpToPx(3.0f)),
						index,
					)
					// Both curves share the point on segment 2 halfway across; the first spans
					// segment 1, the second runs from segment 1's end to segment 2's end.
					shapes.add(BracketCurve(diagrams[1].start, diagrams[1].end, ChartPoint(width / 2.0f * 1.0f, segment.solveYFromXEdge(width / 2.0f * 1.0f, false)), null, segment, arrayOf(0, 1, 2)))
					shapes.add(BracketCurve(diagrams[1].end, segment.end, ChartPoint(width / 2.0f * 1.0f, segment.solveYFromXEdge(width / 2.0f * 1.0f, false)), null, segment, arrayOf(0, 1, 2)))
				}
				3 -> {
					segment = BracketSegment(
						ChartPoint(width / 4.0f * 1.0f, diagrams[2].solveYFromXEdge(width / 4.0f * 1.0f, false)),
						ChartPoint(width, diagrams[0].end.y + dpToPx(155.0f)),
						index,
					)
					shapes.add(BracketCurve(segment.start, segment.end, diagrams[2].end, null, segment, arrayOf(2, 3)))
				}
				4 -> {
					segment = BracketSegment(
						ChartPoint(0.0f, diagrams[2].start.y + dpToPx(135.0f)),
						ChartPoint(
							width / 5.0f * 4.0f,
							diagrams[3].solveYFromXEdge(width / 5.0f * 4.0f - diagrams[3].start.x, true)
						),
						index,
					)
					shapes.add(BracketCurve(diagrams[2].start, diagrams[3].start, segment.end, segment.start, segment, arrayOf(2, 3, 4)))
				}
				// Segment 5 shares its start with segment 4 and adds no curve.
				5 -> {
					segment = BracketSegment(
						diagrams[4].start,
						ChartPoint(width, diagrams[3].end.y + dpToPx(245.0f)),
						index,
					)
				}
				6 -> {
					segment = BracketSegment(
						ChartPoint(width / 2.0f * 1.0f, diagrams[5].solveYFromXEdge(width / 2.0f * 1.0f, true)),
						ChartPoint(width, diagrams[3].end.y + dpToPx(50.0f)),
						index,
					)
					shapes.add(BracketCurve(segment.start, diagrams[4].end, diagrams[4].start, null, segment, arrayOf(3, 4, 5, 6)))
					shapes.add(BracketCurve(segment.end, diagrams[5].end, segment.start, null, segment, arrayOf(5, 6)))
				}
				7 -> {
					segment = BracketSegment(
						ChartPoint(width / 10.0f * 7.0f, diagrams[5].solveYFromXEdge(width / 10.0f * 7.0f, true)),
						ChartPoint(0.0f, diagrams[5].start.y + dpToPx(185.0f)),
						index,
					)
					shapes.add(BracketCurve(diagrams[5].start, segment.end, segment.start, null, segment, arrayOf(5, 7)))
				}
				8 -> {
					segment = BracketSegment(
						ChartPoint(0.0f, diagramBottomSafe(diagrams[7].end.y + dpToPx(134.0f))),
						diagrams[5].end,
						index,
					)
					shapes.add(BracketCurve(segment.start, segment.end, diagrams[7].start, diagrams[7].end, segment, arrayOf(5, 7, 8)))
				}
				9 -> {
					// If the gap is under 1.5 units, break skips index 10 as well.
					if (bottom - diagrams[8].end.y >= 1.5f * unit) {
						segment = BracketSegment(
							ChartPoint(width / 2.0f * 1.0f, bottom),
							ChartPoint(width, when {
								// The end y falls back in steps: with bottom 2000, segment 8's end
								// y 1200 and width 1000 the gap 800 exceeds 500, so y is 1500;
								// with a 400 gap and unit 100 it is 1850; a gap of exactly 1.5
								// units keeps segment 8's end y.
								bottom - diagrams[8].end.y > width / 2.0f * 1.0f -> bottom - width / 2.0f * 1.0f
								bottom - diagrams[8].end.y > 1.5f * unit -> bottom - 1.5f * unit
								else -> diagrams[8].end.y
							}),
							index,
						)
						shapes.add(BracketCurve(segment.start, segment.end, ChartPoint(width, bottom), null, segment, arrayOf(9)))
					} else
						break
				}
				10 -> {
					if (bottom - diagrams[8].start.y >= 1.5f * unit) {
						// The end sits 30 dp times ratio above bottom, at the x where segment 9
						// reaches that y.
						val endY = bottom - dpToPx(30.0f) * ratio
						segment = BracketSegment(
							ChartPoint(0.0f, when {
								// A gap over 3.5 units puts the start 2.5 units above bottom, else
								// a gap over half the width uses bottom minus width/2, else 2.1
								// units. With unit 100, width 1000 and gap 300 neither test
								// passes, so y is bottom minus 210.
								bottom - diagrams[8].start.y > 3.5f * unit -> bottom - 2.5f * unit
								bottom - diagrams[8].start.y > width / 2.0f * 1.0f -> bottom - width / 2.0f * 1.0f
								else -> bottom - 2.1f * unit
							}),
							ChartPoint(diagrams[9].solveXFromY(endY, true), endY),
							index,
						)
						shapes.add(BracketCurve(segment.start, segment.end, diagrams[8].end, null, segment, arrayOf(8, 9, 10)))
					} else
						break
				}
				else -> break
			}
			diagrams.add(segment)
		}
	}
}
