/*
 * A preference row whose widget layout shows an untinted icon and an optional title. Attributes
 * read at construction set the initial icon, title, visibility, color and size, and
 * onBindViewHolder applies them to the views and keeps references to those views. Setters update
 * the stored fields and, once the row is bound, the views too, so calls made before binding take
 * effect at the next bind. All title setters go through applyTitle; setMaskedText shortens long
 * values and colors a suffix red.
 */
package com.calbenex.app.core.preference

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import app.di.ColorRes
import app.di.DimenRes
import app.di.DrawableRes
import app.di.ResourceIds
import app.di.ResourceIds2
import app.di.StyleableRes
import im.vector.app.features.themes.ThemeUtils

class NewNotTintVectorLayoutPreference : VectorBgPreference {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Layout resource of this preference
        widgetLayoutResource = ResourceIds2.notTintVectorLayoutPreference
        // Kotlin runs the property initializers declared below before this body, so values set by
        // readAttributes are not overwritten by those defaults.
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        widgetLayoutResource = ResourceIds2.notTintVectorLayoutPreference
        readAttributes(context, attrs)

    }

    private var iconView: ImageView? = null
    private var iconVisible
            = true
    private var titleVisible = false
    private var iconDrawable
            : Drawable? = null

    private var titleView: TextView? = null

    /* ------------ styling ------------ */
    // text size handling
    private  var textSize: Float = -1f
    /**
     * Like textSize, -1 means unset: bind keeps the layout's color while this is -1, and keeps the
     * layout's size while textSize is not positive.
     */
    private var textColor: Int  = -1
    private var titleText: CharSequence? = null

    /**
     * Values longer than this many characters are masked by setMaskedText; a value of exactly 8 is
     * shown as it is.
     */
    private val maskThreshold
            = 8

    constructor(context: Context) : super(context) {
        widgetLayoutResource = ResourceIds2.notTintVectorLayoutPreference
        readAttributes(context)
    }

    /** Read custom attributes for initial default look */
    private fun readAttributes(context: Context, attrs: AttributeSet? = null) {
        // A null attrs leaves every default in place; the typed array is recycled once reading is
        // done.
        attrs?.let {
            val ta = context.obtainStyledAttributes(
                it,
                StyleableRes.PreferenceLayoutStyle,
                0,
                0
            )
                iconVisible = ta.getBoolean(StyleableRes.PreferenceLayoutStyle_iconVisible, true)
            titleVisible = ta.getBoolean(StyleableRes.PreferenceLayoutStyle_titleVisible, false)
            if (ta.hasValue(StyleableRes.PreferenceLayoutStyle_icon)) {
                iconDrawable = ta.getDrawable(StyleableRes.PreferenceLayoutStyle_icon)
            }

            if (ta.hasValue(StyleableRes.PreferenceLayoutStyle_title)) {
                titleText = ta.getText(StyleableRes.PreferenceLayoutStyle_title)
            }
            // Set only when the attribute is present; otherwise textColor stays -1 and the
            // layout's color is kept.
            if (ta.hasValue(StyleableRes.PreferenceLayoutStyle_titleColor)) {
                textColor = ta.getColor(
                    StyleableRes.PreferenceLayoutStyle_titleColor,
                    ThemeUtils.getColor(context, ColorRes.secondaryTextColor)
                )
            }

            if (ta.hasValue(StyleableRes.PreferenceLayoutStyle_titleSize)) {
                textSize = ta.getDimension(
                    StyleableRes.PreferenceLayoutStyle_titleSize,
                    this.context.resources.getDimension(DimenRes.layoutTitleTextSize)
                )
            }
            ta.recycle()
        }
    }

    /**
     * A null drawable shows the default icon instead. The stored drawable is what the next bind
     * shows.
     */
    public fun setIconDrawable(drawable: Drawable?) {
        iconDrawable = drawable
        if (drawable == null) {
            iconView?.setImageResource(DrawableRes.defaultIcon)
        } else {
            iconView?.setImageDrawable(drawable)
        }

        // Forces the icon visible without changing iconVisible, so a later bind hides it again if
        // iconVisible is false.
        if (iconView?.getVisibility() != View.VISIBLE) {
            iconView?.let { it.setVisibility(View.VISIBLE) }
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        (holder.itemView.findViewById<ImageView>(ResourceIds.notTintIcon)).apply {
            // Visibility follows iconVisible, and a missing drawable falls back to the default
            // icon.
            visibility = if (iconVisible) View.VISIBLE else View.GONE

            if (iconDrawable == null) {
                setImageResource(DrawableRes.defaultIcon)
            } else {
                setImageDrawable(iconDrawable)
            }
        }.also { iconView = it }

        (holder.itemView.findViewById<TextView>(ResourceIds.notTintTitle)).apply {
            visibility = if (titleVisible) View.VISIBLE else View.GONE
            // getDimension returned pixels, so the size is applied in COMPLEX_UNIT_PX.
            if (textSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            if (textColor != -1) setTextColor(textColor)
        }.also { titleView = it }

        // Apply any title that was set before onBindViewHolder
        applyTitle()
    }

    /**
     * A null titleText leaves the title view as bound. A non-null title is shown even when
     * titleVisible is false. Before the first bind titleView is null, so the text is only stored
     * until onBindViewHolder calls this.
     */
    private fun applyTitle() {
        titleText?.let {
            titleView?.text = it
            if (titleView?.visibility != View.VISIBLE) {
                titleView?.visibility = View.VISIBLE
            }
        }
    }

    /** Compact raw text setter */
    fun setTitleText(text: String) {
        titleText = text
        applyTitle()
    }

    /** Masks long text and appends an optional suffix shown in red */
    fun setMaskedText(text: String, variableText: String? = null) {
        // Keeps the first and last four characters with four stars between them: "abcdefghi" (9
        // characters) becomes "abcd****fghi".
        var prefixSuffix = text.let {
            if (it.length > maskThreshold) it.substring(0, 4) + "****" + it.substring(it.length - 4)
            else it
        }

        val display = if (variableText != null) {
            val spannable = SpannableString("$prefixSuffix$variableText")
            // The span skips the first and last characters of variableText. For "1234****7890"
            // plus "(ok)", the span runs from 13 to 15 and covers only "ok".
            spannable.setSpan(
                ForegroundColorSpan(Color.RED),
                prefixSuffix.length + 1,
                spannable.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable
        } else prefixSuffix

        titleText = display
        applyTitle()
    }

    /** Shows [text] masked, followed by its [status] in red. */
    fun setTextWithStatus(text: String, status: String) {
        // Wrapping the status in parentheses matches the span in setMaskedText, which leaves the
        // brackets uncolored.
        setMaskedText(text, "($status)")
    }

    /** Shows [text] as it is, for a row that has no value yet. */
    fun setPlaceholderText(text: String) {
        titleText = text
        applyTitle()
    }

    /** Shows [drawable] as the row's status icon; null hides the icon. */
    fun setStatusIcon(drawable: Drawable?) {
        // Keeps iconVisible in step with the icon, so a later bind shows or hides the icon to
        // match.
        iconVisible = drawable != null
        if (drawable == null) {
            iconDrawable = null
            iconView?.visibility = View.GONE
        } else {
            setIconDrawable(drawable)
        }
    }
}
