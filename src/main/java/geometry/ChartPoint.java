package geometry;

/**
 * A point of a shatter chart, in pixels of the glass grid. x() / a() and y() / b() read the same
 * coordinates as the fields. A point that a child view is centred on records that view's index.
 */
public class ChartPoint {

    public final float x;
    public final float y;

    private int viewIndex = -1;

    public ChartPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    public float a() {
        return x;
    }

    public float b() {
        return y;
    }

    public boolean isFinite() {
        return !Float.isNaN(x) && !Float.isInfinite(x) && !Float.isNaN(y) && !Float.isInfinite(y);
    }

    public int getViewIndex() {
        return viewIndex;
    }

    public void setViewIndex(int viewIndex) {
        this.viewIndex = viewIndex;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
