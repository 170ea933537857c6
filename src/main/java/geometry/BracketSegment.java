package geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * One crack line of a shatter chart, from start to end, numbered by its place in the layout's
 * lines. It keeps the indexes of the shapes (BracketCurve) that lean on it.
 */
public class BracketSegment {

    /** The line a·x + b·y + c = 0 through both ends of a segment. */
    public static class LineEquation {
        private final double a;
        private final double b;
        private final double c;

        public LineEquation(double a, double b, double c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        public double a() {
            return a;
        }

        public double b() {
            return b;
        }

        public double c() {
            return c;
        }
    }

    public final ChartPoint start;
    public final ChartPoint end;
    private final int index;
    private final List<Integer> triangleIndexes = new ArrayList<>();
    private boolean shattered;

    public BracketSegment(ChartPoint start, ChartPoint end, int index) {
        this.start = start;
        this.end = end;
        this.index = index;
    }

    /** Links the shape at [triangleIndex] of the layout's shapes to this segment. */
    public void a(int triangleIndex) {
        triangleIndexes.add(triangleIndex);
    }

    public LineEquation b() {
        return new LineEquation(end.y - start.y, start.x - end.x, (double) end.x * start.y - (double) start.x * end.y);
    }

    public ChartPoint c() {
        return start;
    }

    public ChartPoint d() {
        return end;
    }

    public int e() {
        return index;
    }

    public int getTriangleCount() {
        return triangleIndexes.size();
    }

    public int triangleIndexAt(int position) {
        return triangleIndexes.get(position);
    }

    /** Set once no shape leaning on this segment is showing any more. */
    public void setShattered(boolean shattered) {
        this.shattered = shattered;
    }

    /** A shattered segment is shown as gone, so the edge layer no longer draws it. */
    public boolean isShown() {
        return shattered;
    }

    /** y on this segment at the offset x from its start; add picks the side below start.y. */
    public float solveYFromXEdge(float x, boolean add) {
        return solveY(start, end, x, add);
    }

    /** Same as solveYFromXEdge, measured from the end. */
    public float solveYFromX(float x, boolean add) {
        return solveY(end, start, x, add);
    }

    /** x on this segment at the absolute y; add picks the side right of start.x. */
    public float solveXFromY(float y, boolean add) {
        float dx = Math.abs(end.x - start.x);
        float dy = Math.abs(end.y - start.y);
        float offset = Math.abs(start.y - y) * dx / dy;
        return add ? start.x + offset : start.x - offset;
    }

    private static float solveY(ChartPoint o, ChartPoint a, float x, boolean add) {
        float dx = Math.abs(a.x - o.x);
        float dy = Math.abs(a.y - o.y);
        float offset = Math.abs(x) * dy / dx;
        return add ? o.y + offset : o.y - offset;
    }

    @Override
    public String toString() {
        return "BracketSegment(" + index + ": " + start + " -> " + end + ")";
    }
}
