package geometry;

/**
 * What a shatter chart is laid out from: the glass grid's size in pixels, the inset above it, the
 * screen density and the number of children to place. The charts were drawn on a 360 dp wide
 * design: f() is that width in pixels and the unit d() is a 100 dp step of it, scaled to the grid
 * width. The number of children picks the chart (type) and the number of segments (c()): chart N
 * has N shards, one per child, and charts stop at 16.
 */
public class ChartInfo {

    private static final float DESIGN_WIDTH_DP = 360f;
    private static final float UNITS_PER_WIDTH = 3.6f;

    private int gridWidth;
    private int gridHeight;
    private int topInset;
    private Integer childCount;
    private int offsetX;
    private int offsetY;
    private float density = 1f;
    private int strokeWidth;
    private int cornerRadius;

    /** Bottom bound of the grid. */
    public float a() {
        return gridHeight;
    }

    /** Width of the grid. */
    public float b() {
        return gridWidth;
    }

    /** Number of segments to lay out. */
    public int c() {
        return getType();
    }

    /** The unit step, in pixels. */
    public float d() {
        return gridWidth / UNITS_PER_WIDTH;
    }

    /** Units across the width. */
    public float e() {
        return UNITS_PER_WIDTH;
    }

    /** Width of the design, in pixels. */
    public float f() {
        return DESIGN_WIDTH_DP * density;
    }

    public float g() {
        return density;
    }

    /** Top of the grid's free area. */
    public float h() {
        return topInset;
    }

    public int getType() {
        return childCount == null ? 0 : childCount;
    }

    public Integer getChildCount() {
        return childCount;
    }

    public void setChildCount(Integer childCount) {
        this.childCount = childCount;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    public void setGridWidth(int gridWidth) {
        this.gridWidth = gridWidth;
    }

    public int getGridHeight() {
        return gridHeight;
    }

    public void setGridHeight(int gridHeight) {
        this.gridHeight = gridHeight;
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /** A child is centred on its shard's point, offsetX to either side. */
    public int getCellWidth() {
        return 2 * offsetX;
    }

    public int getCellHeight() {
        return 2 * offsetY;
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /** Forgets the children counted for the last chart; the grid keeps its size. */
    public void reset() {
        childCount = null;
    }

    @Override
    public String toString() {
        return "ChartInfo(grid=" + gridWidth + "x" + gridHeight + ", top=" + topInset + ", children=" + childCount
                + ", density=" + density + ")";
    }
}
