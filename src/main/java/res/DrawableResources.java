/*
 * Static aliases of drawable ids from the app's R class, kept under camel-case forms of their
 * resource names.
 */
package res;

/** Drawable resource ids read by name. */
public final class DrawableResources {
    public static final int itemBgBottom = com.calbenex.app.R.drawable.item_bg_bottom;
    public static final int itemBgMid = com.calbenex.app.R.drawable.item_bg_mid;
    public static final int itemBgNormal = com.calbenex.app.R.drawable.item_bg_normal;
    public static final int itemBgTop = com.calbenex.app.R.drawable.item_bg_top;
    /**
     * The selected and unselected radio drawables are two separate ids; callers pick one by state.
     */
    public static final int radioSelected = com.calbenex.app.R.drawable.radio_selected;
    public static final int radioUnselected = com.calbenex.app.R.drawable.radio_unselected;
}
