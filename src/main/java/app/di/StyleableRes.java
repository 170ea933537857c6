/*
 * Gives views that read custom XML attributes one place to get each styleable's attribute array
 * and the index of each attribute within it, copied from the generated R class. A view passes an
 * array to obtainStyledAttributes and reads each value from the returned TypedArray at the
 * matching index, so an index only means something with the array of its own styleable.
 */
package app.di;

import com.calbenex.app.R;

/**
 * Styleable arrays and attribute indexes read by name (res/values/attrs_settings.xml): the arrays under
 * their styleable's name, the indexes under their attribute's name, or the styleable's name and the
 * attribute's where two styleables share an attribute.
 */
public final class StyleableRes {
    /**
     * Pass this array to obtainStyledAttributes for the title bar; the fifteen indexes under it
     * point into it, so reading rightText from a TypedArray made with another styleable's array
     * reads whatever attribute sits at that position there.
     */
    public static final int[] VectorTitleLayout = R.styleable.VectorTitleLayout;
    public static final int leftLayoutShow = R.styleable.VectorTitleLayout_leftLayoutShow;
    public static final int leftIcon = R.styleable.VectorTitleLayout_leftIcon;
    public static final int leftIconTint = R.styleable.VectorTitleLayout_leftIconTint;
    public static final int leftText = R.styleable.VectorTitleLayout_leftText;
    public static final int titleTextColor = R.styleable.VectorTitleLayout_titleTextColor;
    public static final int titleTextSize = R.styleable.VectorTitleLayout_titleTextSize;
    public static final int titleText = R.styleable.VectorTitleLayout_titleText;
    public static final int subtitleShow = R.styleable.VectorTitleLayout_subtitleShow;
    public static final int subtitleTextColor = R.styleable.VectorTitleLayout_subtitleTextColor;
    public static final int subtitleTextSize = R.styleable.VectorTitleLayout_subtitleTextSize;
    public static final int subtitleText = R.styleable.VectorTitleLayout_subtitleText;
    public static final int rightLayoutShow = R.styleable.VectorTitleLayout_rightLayoutShow;
    public static final int rightIcon = R.styleable.VectorTitleLayout_rightIcon;
    public static final int rightIconTint = R.styleable.VectorTitleLayout_rightIconTint;
    public static final int rightText = R.styleable.VectorTitleLayout_rightText;

    /**
     * The non-editable text field reads one attribute, and editable is its index in this array.
     */
    public static final int[] NonEditableEditText = R.styleable.NonEditableEditText;
    public static final int editable = R.styleable.NonEditableEditText_editable;

    public static final int[] PreferenceLayoutStyle = R.styleable.PreferenceLayoutStyle;
    public static final int iconShown = R.styleable.PreferenceLayoutStyle_iconShown;
    public static final int textShown = R.styleable.PreferenceLayoutStyle_textShown;
    /**
     * Holds the same value as PreferenceLayoutStyle_icon below, so both names read the same icon
     * attribute of this styleable.
     */
    public static final int icon = R.styleable.PreferenceLayoutStyle_icon;
    public static final int text = R.styleable.PreferenceLayoutStyle_text;
    public static final int textColor = R.styleable.PreferenceLayoutStyle_textColor;
    public static final int textSize = R.styleable.PreferenceLayoutStyle_textSize;
    /**
     * The prefixed indexes read a second set of attributes of the same array (iconVisible,
     * titleVisible, title, titleColor, titleSize) beside iconShown, textShown, text, textColor and
     * textSize. An attribute set in a layout takes effect only if the view reads the index with
     * that name.
     */
    public static final int PreferenceLayoutStyle_iconVisible = R.styleable.PreferenceLayoutStyle_iconVisible;
    public static final int PreferenceLayoutStyle_titleVisible = R.styleable.PreferenceLayoutStyle_titleVisible;
    public static final int PreferenceLayoutStyle_icon = R.styleable.PreferenceLayoutStyle_icon;
    public static final int PreferenceLayoutStyle_title = R.styleable.PreferenceLayoutStyle_title;
    public static final int PreferenceLayoutStyle_titleColor = R.styleable.PreferenceLayoutStyle_titleColor;
    public static final int PreferenceLayoutStyle_titleSize = R.styleable.PreferenceLayoutStyle_titleSize;

    /**
     * Read the same way: obtain with this array, then use its four indexes.
     */
    public static final int[] PreferenceMiddleStyle = R.styleable.PreferenceMiddleStyle;
    public static final int middleTitleTextColor = R.styleable.PreferenceMiddleStyle_middleTitleTextColor;
    public static final int middleTitleTextSize = R.styleable.PreferenceMiddleStyle_middleTitleTextSize;
    public static final int summaryTextColor = R.styleable.PreferenceMiddleStyle_summaryTextColor;
    public static final int summaryTextSize = R.styleable.PreferenceMiddleStyle_summaryTextSize;

    /**
     * Being private, the constructor keeps other classes from making instances, so the class only
     * holds constants.
     */
    private StyleableRes() {
    }
}
