/*
 * Lays out the starting bracket chart from five BracketSegments, indices 0 to 4, each appended to
 * diagrams after its branch so later branches can read it by index. Curves join the new segment to
 * earlier ones or to the top and right edges, with points from width fractions, dp offsets, unit
 * multiples and y values solved on earlier segments.
 */
package app.chart

import android.content.Context
import geometry.BracketCurve
import geometry.BracketSegment
import geometry.ChartInfo
import geometry.ChartPoint

class BracketStartLayout(content: Context, info: ChartInfo) : DiagramLayout(content, info) {

	override fun layoutShapes() {
		for (index in 0 until edgeCount) {
			var segment: BracketSegment
			// Each index places one segment relative to the segments placed before it.
			when (index) {
				0 -> {
					// The start y blends top toward 54 dp by ratio: ratio 0 gives top, ratio 1
					// gives 54 dp, and with top 20, dpToPx(54) at 140 and ratio 0.5 it is 80.
					segment = BracketSegment(
						ChartPoint(0.0f, top + (dpToPx(54.0f) - top) * ratio),
						ChartPoint(width, top + (dpToPx(54.0f) - top) * ratio + 1.3f * unit),
						index,
					)
					shapes.add(BracketCurve(ChartPoint(width / 3.5f * 1.0f, top), ChartPoint(width / 3.5f * 1.0f, segment.solveYFromXEdge(width / 3.5f * 1.0f, true)), segment.end, ChartPoint(width, top), segment, arrayOf(0)))
				}
				1 -> {
					// Runs from the right edge back to the left, 3 dp above segment 0's end and
					// dropping 2 units.
					segment = BracketSegment(
						ChartPoint(width, diagrams[0].end.y - dpToPx(3.0f)),
						ChartPoint(0.0f, diagrams[0].end.y - dpToPx(3.0f) + 2 * unit),
						index,
					)
					shapes.add(BracketCurve(diagrams[0].start, segment.end, segment.start, null, segment, arrayOf(0, 1)))
				}
				2 -> {
					// Segment 2 has no shape of its own; its start lies on segment 1 a quarter of
					// the way across.
					segment = BracketSegment(
						ChartPoint(width / 4.0f * 1.0f, diagrams[1].solveYFromX(width / 4.0f * 1.0f, false)),
						ChartPoint(width, diagrams[1].start.y + dpToPx(150.0f)),
						index,
					)
				}
				3 -> {
					segment = BracketSegment(
						ChartPoint(0.0f, diagrams[1].end.y + dpToPx(109.0f)),
						ChartPoint(width, diagrams[2].end.y + dpToPx(268.0f)),
						index,
					)
					// The lower corner points sit 102 dp below segment 3's end, passed through
					// diagramBottomSafe.
					shapes.add(BracketCurve(ChartPoint(width / 2.0f * 1.0f, segment.solveYFromXEdge(width / 2.0f * 1.0f, true)),ChartPoint(width / 2.0f * 1.0f, diagramBottomSafe(dpToPx(102.0f) + segment.end.y)),ChartPoint(width, diagramBottomSafe(segment.end.y + dpToPx(102.0f))), segment.end, segment, arrayOf(3)))
				}
				4 -> {
					segment = BracketSegment(
						diagrams[2].end,
						ChartPoint(width / 4.0f * 1.0f, diagrams[3].solveYFromXEdge(width / 4.0f * 1.0f, true)),
						index,
					)
					shapes.add(BracketCurve(diagrams[1].end, segment.end, segment.start, diagrams[2].start, segment, arrayOf(1, 2, 3, 4)))
					shapes.add(BracketCurve(segment.end, diagrams[3].end, segment.start, null, segment, arrayOf(3, 4)))
				}
				else -> break
			}
			diagrams.add(segment)
		}
	}
}
