package geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * One shard of a shatter chart: the polygon of three or four corners cut out by the segments
 * named in indexes, built while segment e() is laid out. a() works out where a child view is
 * centred on the shard: its centroid (primary point), or for a shard with a corner that could not
 * be solved (NaN) the mean of its solved corners (fallback point). A shard with neither gets no
 * view. state: 0 bound and hidden, 1 shown, 2 broken away, 3 no point; index is its view's slot.
 */
public class BracketCurve {

    private final ChartPoint[] corners;
    private final BracketSegment segment;
    private final int[] indexes;

    private int state;
    private int index = -1;
    private ChartPoint primaryPoint;
    private ChartPoint fallbackPoint;

    public BracketCurve(ChartPoint p1, ChartPoint p2, ChartPoint p3, ChartPoint p4,
                        BracketSegment segment, Integer[] indexes) {
        this(p1, p2, p3, p4, segment, unbox(indexes));
    }

    public BracketCurve(ChartPoint p1, ChartPoint p2, ChartPoint p3, ChartPoint p4,
                        BracketSegment segment, int... indexes) {
        this.corners = p4 == null ? new ChartPoint[]{p1, p2, p3} : new ChartPoint[]{p1, p2, p3, p4};
        this.segment = segment;
        this.indexes = indexes;
    }

    private static int[] unbox(Integer[] values) {
        int[] out = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = values[i];
        }
        return out;
    }

    /** Works out the primary and fallback points from the corners. */
    public void a() {
        primaryPoint = null;
        fallbackPoint = null;
        List<ChartPoint> solved = new ArrayList<>();
        for (ChartPoint corner : corners) {
            if (corner != null && corner.isFinite()) {
                solved.add(corner);
            }
        }
        if (solved.size() == corners.length) {
            // Shoelace area and centroid of the polygon in corner order.
            double area = 0, cx = 0, cy = 0;
            for (int i = 0; i < corners.length; i++) {
                ChartPoint p = corners[i];
                ChartPoint q = corners[(i + 1) % corners.length];
                double cross = (double) p.x * q.y - (double) q.x * p.y;
                area += cross;
                cx += (p.x + q.x) * cross;
                cy += (p.y + q.y) * cross;
            }
            area /= 2;
            if (Math.abs(area) > 1e-3) {
                primaryPoint = new ChartPoint((float) (cx / (6 * area)), (float) (cy / (6 * area)));
                return;
            }
        }
        if (solved.size() >= 3) {
            float sx = 0, sy = 0;
            for (ChartPoint p : solved) {
                sx += p.x;
                sy += p.y;
            }
            fallbackPoint = new ChartPoint(sx / solved.size(), sy / solved.size());
        }
    }

    /** The segment this shard was built with. */
    public BracketSegment e() {
        return segment;
    }

    public int[] getIndexes() {
        return indexes;
    }

    public ChartPoint getPrimaryPoint() {
        return primaryPoint;
    }

    public ChartPoint getFallbackPoint() {
        return fallbackPoint;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
