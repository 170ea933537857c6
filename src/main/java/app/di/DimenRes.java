/*
 * Copies the app's dimension resource ids into named int constants, one for each R.dimen entry of
 * the same name. The fields hold ids, not sizes. The size itself is looked up in Resources at run
 * time for the current configuration.
 */
package app.di;

/** Dimension resource ids read by name. */
public final class DimenRes {
    /**
     * Character-code order puts the capital T of avatarTitleTextSize before the underscore of
     * avatar_padding_bottom, which is why the camel-case name comes first.
     */
    public static final int avatarTitleTextSize = com.calbenex.app.R.dimen.avatarTitleTextSize;
    public static final int avatar_padding_bottom = com.calbenex.app.R.dimen.avatar_padding_bottom;
    public static final int backgroundVerticalPadding = com.calbenex.app.R.dimen.backgroundVerticalPadding;
    /**
     * Passing one of these ids where a pixel value is expected would compile, since both are ints,
     * but it would give the id number rather than a size.
     */
    public static final int contentMargin = com.calbenex.app.R.dimen.contentMargin;
    public static final int defaultLargeTextSize = com.calbenex.app.R.dimen.defaultLargeTextSize;
    public static final int defaultTextSize = com.calbenex.app.R.dimen.defaultTextSize;
    public static final int defaultTitleSize = com.calbenex.app.R.dimen.defaultTitleSize;
    public static final int direct_action_spacing = com.calbenex.app.R.dimen.direct_action_spacing;
    public static final int divider_height = com.calbenex.app.R.dimen.divider_height;
    public static final int divider_margin = com.calbenex.app.R.dimen.divider_margin;
    /**
     * In character-code order, footer_padding_bottom comes before footer_padding_top, and
     * form_item_spacing follows them because "fo" comes after "fi"... and "for" after "foo".
     */
    public static final int footer_padding_bottom = com.calbenex.app.R.dimen.footer_padding_bottom;
    public static final int footer_padding_top = com.calbenex.app.R.dimen.footer_padding_top;
    public static final int form_item_spacing = com.calbenex.app.R.dimen.form_item_spacing;
    public static final int ignore_action_spacing = com.calbenex.app.R.dimen.ignore_action_spacing;
    public static final int invite_section_padding_bottom = com.calbenex.app.R.dimen.invite_section_padding_bottom;
    /**
     * In itemMinHeight and the itemPadding names that follow, each itemPadding name extends the
     * one before it, and that is why sorting keeps them next to each other.
     */
    public static final int itemMinHeight = com.calbenex.app.R.dimen.itemMinHeight;
    public static final int itemPadding = com.calbenex.app.R.dimen.itemPadding;
    public static final int itemPaddingHorizontal = com.calbenex.app.R.dimen.itemPaddingHorizontal;
    public static final int itemPaddingHorizontalSmall = com.calbenex.app.R.dimen.itemPaddingHorizontalSmall;
    public static final int itemPaddingVerticalSmall = com.calbenex.app.R.dimen.itemPaddingVerticalSmall;
    public static final int layoutTitleTextSize = com.calbenex.app.R.dimen.layoutTitleTextSize;
    public static final int previewCardRadius = com.calbenex.app.R.dimen.previewCardRadius;
    public static final int resetBottomMargin = com.calbenex.app.R.dimen.resetBottomMargin;
    public static final int resetTopMargin = com.calbenex.app.R.dimen.resetTopMargin;
    /**
     * section_header_padding_bottom precedes section_title_padding_top because h sorts before t,
     * and startMargin follows all of the section_ names.
     */
    public static final int section_header_padding_bottom = com.calbenex.app.R.dimen.section_header_padding_bottom;
    public static final int section_title_padding_top = com.calbenex.app.R.dimen.section_title_padding_top;
    public static final int section_title_text_size = com.calbenex.app.R.dimen.section_title_text_size;
    public static final int startMargin = com.calbenex.app.R.dimen.startMargin;
    public static final int titledVerticalMargin = com.calbenex.app.R.dimen.titledVerticalMargin;
    /**
     * The last field: u is the highest first letter in the list, so a new name beginning with a
     * later letter would go after this one.
     */
    public static final int untitledVerticalMargin = com.calbenex.app.R.dimen.untitledVerticalMargin;
}
