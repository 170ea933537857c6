/*
 * Copies the app's colour resource ids into named int constants. Each field reads the R.color
 * entry whose name it shares, so the class adds names to the generated ids but no values of its
 * own.
 */
package app.di;

/** Colour resource ids read by name. */
public final class ColorRes {
    /**
     * Fields are sorted by name in character-code order, where capitals come before the underscore
     * and lowercase letters: accent, then action_icon_tint, then add_icon_tint.
     */
    public static final int accent = com.calbenex.app.R.color.accent;
    public static final int action_icon_tint = com.calbenex.app.R.color.action_icon_tint;
    public static final int add_icon_tint = com.calbenex.app.R.color.add_icon_tint;
    /**
     * Camel-case and snake-case names are both kept exactly as the resources are named:
     * defaultColor reads R.color.defaultColor, and footer_text reads R.color.footer_text.
     */
    public static final int defaultColor = com.calbenex.app.R.color.defaultColor;
    public static final int defaultTitleColor = com.calbenex.app.R.color.defaultTitleColor;
    public static final int footer_text = com.calbenex.app.R.color.footer_text;
    public static final int iconColor = com.calbenex.app.R.color.iconColor;
    public static final int iconTintColor = com.calbenex.app.R.color.iconTintColor;
    public static final int ignore_action = com.calbenex.app.R.color.ignore_action;
    public static final int primaryContent = com.calbenex.app.R.color.primaryContent;
    public static final int secondaryContent = com.calbenex.app.R.color.secondaryContent;
    public static final int secondaryTextColor = com.calbenex.app.R.color.secondaryTextColor;
    public static final int section_header_text = com.calbenex.app.R.color.section_header_text;
    public static final int selectedColor = com.calbenex.app.R.color.selectedColor;
    public static final int selectedContent = com.calbenex.app.R.color.selectedContent;
    public static final int titleColor = com.calbenex.app.R.color.titleColor;
    public static final int toolbarBackground = com.calbenex.app.R.color.toolbarBackground;
}
