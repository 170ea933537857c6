/*
 * A settings row that shows an optional icon and value text beside the standard preference title,
 * configured from XML attributes. Each constructor installs the widget layout and reads the styled
 * attributes into private fields. Each bind finds the icon and text views, applies visibility,
 * size and color, caches both views, and pushes the stored text. setText writes the field and the
 * cached view together. Before the first bind only the field changes, and the next bind shows it.
 */
package com.calbenex.app.core.preference

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.preference.PreferenceViewHolder
import app.di.ColorRes
import app.di.DimenRes
import app.di.DrawableRes
import res.Layouts
import app.di.ResourceIds
import app.di.StyleableRes
import im.vector.app.features.themes.ThemeUtils

class VectorLayoutPreference : VectorBgPreference {
    /**
     * Without an AttributeSet, loadStyledAttributes returns at once, so the row keeps the field
     * defaults: icon shown, text hidden, and no color or size override.
     */
    constructor(context: Context) : super(context) {
        // Custom layout holding the extra icon and text views
        widgetLayoutResource = Layouts.vectorLayoutPreference
        loadStyledAttributes(context)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        widgetLayoutResource = Layouts.vectorLayoutPreference
        loadStyledAttributes(context, attr)
    }

    constructor(context: Context, attr: AttributeSet?, theme: Int) : super(context, attr, theme) {
        widgetLayoutResource = Layouts.vectorLayoutPreference
        loadStyledAttributes(context, attr)
    }

    /**
     * These initializers sit below the constructors, but Kotlin runs them right after each super
     * call and before the constructor body, so loadStyledAttributes overwrites them and they never
     * overwrite what it read.
     */
    private var icon: Drawable? = null
    private var iconShow: Boolean = true

    private var text: CharSequence? = null
    private var textShow: Boolean = false
    /**
     * -1 means no color came from XML, and onBindViewHolder applies textColor only when it differs
     * from -1.
     */
    private var textColor: Int = -1
    /**
     * -1f means no size from XML. Bind applies it only when it is above 0, in pixels, the unit
     * getDimension returns.
     */
    private var textSize: Float = -1f

    private var iconView: ImageView? = null
    private var textView: TextView? = null

    /**
     * Every attribute read is guarded by hasValue, so an absent attribute leaves the field default
     * in place rather than taking the fallback passed to getColor or getDimension.
     */
    private fun loadStyledAttributes(context: Context, attrs: AttributeSet? = null) {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, StyleableRes.PreferenceLayoutStyle, 0, 0)

            iconShow = a.getBoolean(StyleableRes.iconShown, true)
            textShow = a.getBoolean(StyleableRes.textShown, false)

            if (a.hasValue(StyleableRes.icon)) {
                icon = a.getDrawable(StyleableRes.icon)
            }

            if (a.hasValue(StyleableRes.text)) {
                text = a.getText(StyleableRes.text)
            }
            if (a.hasValue(StyleableRes.textColor)) {
                textColor = a.getColor(
                    StyleableRes.textColor,
                    ThemeUtils.getColor(context, ColorRes.defaultColor)
                )
            }
            if (a.hasValue(StyleableRes.textSize)) {
                textSize = a.getDimension(
                    StyleableRes.textSize,
                    this.context.resources.getDimension(DimenRes.defaultTextSize)
                )
            }

            // Returns the TypedArray to the framework; it must not be read after this call.
            a.recycle()
        }
    }

    /**
     * Before the first bind, textView is null, so only the field is stored. Passing null leaves
     * the view showing whatever text it already had, because updateTextView does nothing when text
     * is null.
     */
    fun setText(text: String?) {
        this.text = text
        updateTextView()
    }

    /** The same as [setText], under the name the settings screens call it by. */
    fun setValueText(text: String?) = setText(text)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // When no icon came from XML, the placeholder drawable is shown, so a visible icon slot is
        // never blank.
        holder.itemView.findViewById<ImageView>(ResourceIds.prefIcon).let { imageView ->
            imageView.visibility = if (iconShow) View.VISIBLE else View.GONE
            if (icon != null) {
                imageView.setImageDrawable(icon)
            } else {
                imageView.setImageResource(DrawableRes.placeholderIcon)
            }
            // Cached so setText can reach the bound views between binds.
            this.iconView = imageView
        }

        holder.itemView.findViewById<TextView>(ResourceIds.prefText).let { textView ->
            textView.visibility = if (textShow) View.VISIBLE else View.GONE
            if (textSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
            if (textColor != -1) {
                textView.setTextColor(textColor)
            }

            this.textView = textView
        }

        // Runs after the views are cached so the stored text reaches the freshly bound TextView.
        updateTextView()
    }

    private fun updateTextView() {
        text?.let {
            textView?.let { textView ->
                textView.text = it
                // Any non-null text forces the view visible, overriding textShown. Example:
                // textShown is false and setText("5 min") is called, so bind first sets the view
                // GONE and this line then shows it. textShown therefore hides the view only while
                // text is null.
                if (!textView.isVisible) {
                    textView.isVisible = true
                }
            }
        }
    }
}
