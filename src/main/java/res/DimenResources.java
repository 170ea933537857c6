/*
 * Static aliases of dimension ids from the app's R class, so code can refer to them under these
 * names.
 */
package res;

/** Dimension resource ids read by name. */
public final class DimenResources {
    /**
     * Three of the four fields point at p05_-prefixed resources under shorter names.
     */
    public static final int horizontalSpacing = com.calbenex.app.R.dimen.p05_horizontal_spacing;
    public static final int itemMinHeight = com.calbenex.app.R.dimen.itemMinHeight;
    public static final int noneStyleHorizontalSpacing = com.calbenex.app.R.dimen.p05_none_style_horizontal_spacing;
    public static final int verticalSpacing = com.calbenex.app.R.dimen.p05_vertical_spacing;
}
