/*
 * Copies the app's drawable resource ids into named int constants. Some fields keep the resource's
 * own name, while others carry a camel-case form of a snake-case resource name, so the field name
 * alone does not always match the file.
 */
package app.di;

/** Drawable resource ids read by name; the resource files are named in snake case. */
public final class DrawableRes {
    public static final int avatar_container_background = com.calbenex.app.R.drawable.avatar_container_background;
    /**
     * Renamed: defaultBackground reads R.drawable.default_background. Nine of the seventeen fields
     * work this way, namely the default, edit, itemBg and placeholder names.
     */
    public static final int defaultBackground = com.calbenex.app.R.drawable.default_background;
    public static final int defaultIcon = com.calbenex.app.R.drawable.default_icon;
    public static final int editIcon = com.calbenex.app.R.drawable.edit_icon;
    public static final int editableIcon = com.calbenex.app.R.drawable.editable_icon;
    /**
     * The ic_ fields keep the resource name unchanged, so ic_add_friend reads
     * R.drawable.ic_add_friend.
     */
    public static final int ic_add_friend = com.calbenex.app.R.drawable.ic_add_friend;
    public static final int ic_crypto_address_bound = com.calbenex.app.R.drawable.ic_crypto_address_bound;
    public static final int ic_crypto_address_waiting = com.calbenex.app.R.drawable.ic_crypto_address_waiting;
    public static final int ic_direct_message = com.calbenex.app.R.drawable.ic_direct_message;
    public static final int ic_expand_less_black = com.calbenex.app.R.drawable.ic_expand_less_black;
    public static final int ic_expand_more_black = com.calbenex.app.R.drawable.ic_expand_more_black;
    public static final int ic_ignore_user = com.calbenex.app.R.drawable.ic_ignore_user;
    /**
     * The four itemBg fields map to item_bg_bottom, item_bg_mid, item_bg_normal and item_bg_top,
     * and they are sorted by their camel-case field names, not by the file names.
     */
    public static final int itemBgBottom = com.calbenex.app.R.drawable.item_bg_bottom;
    public static final int itemBgMid = com.calbenex.app.R.drawable.item_bg_mid;
    public static final int itemBgNormal = com.calbenex.app.R.drawable.item_bg_normal;
    public static final int itemBgTop = com.calbenex.app.R.drawable.item_bg_top;
    /**
     * placeholderIcon reads R.drawable.placeholder_icon and comes last by character-code order.
     */
    public static final int placeholderIcon = com.calbenex.app.R.drawable.placeholder_icon;
}
