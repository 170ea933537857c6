/*
 * A header bar with a left slot, a title, an optional subtitle and a right slot, each slot showing
 * either an icon or a text. It is built by inflating a layout into this ConstraintLayout. init
 * inflates and binds the layout, then applies the XML attributes through property setters that
 * write straight into the views. It then registers itself as click listener on five views and
 * settles which of icon or text each slot shows. Clicks are routed by view identity to three
 * TitleClickListener callbacks.
 */
package com.calbenex.app.core.ui.views

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.chip.icon.DimensionProvider
import app.di.ColorRes
import app.di.DimenRes
import res.Layouts
import app.di.StyleableRes
import app.ui.binding.ProfileHeaderBinding
import tint.ViewTintHelper
import resources.ColorProvider

class VectorTitleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    /**
     * Neither provider is assigned in this class; reading one before someone sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dimensionProvider: DimensionProvider
    lateinit var colorProvider: ColorProvider

    /**
     * While null, clicks on the header views are ignored.
     */
    var clickCallback: TitleClickListener? = null

    /**
     * Assigned in init right after inflation. Every view-backed property below reads it, so none
     * may run before that.
     */
    private val binding: ProfileHeaderBinding

    /**
     * The initializer writes the backing field without calling the setter, so nothing touches
     * binding before init assigns it. Only later assignments change the left row's visibility.
     */
    var isLeftLayoutShow: Boolean = true
        set(value) {
            binding.leftLayout.isVisible = value
        }

    /**
     * The tint goes straight to the left image through ViewTintHelper, including a null value.
     */
    var leftIconTint: ColorStateList? = null
        set(value) {
            ViewTintHelper.applyTint(binding.leftImageview, value)
        }

    var rightIconTint: ColorStateList? = null
        set(value) {
            ViewTintHelper.applyTint(binding.rightImageview, value)
        }

    var titleTextColor: Int = 0
        set(value) {
            binding.titleTextview.setTextColor(value)
        }

    var titleTextSize: Float = 0f
        set(value) {
            binding.titleTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    var subtitleTextColor: Int = 0
        set(value) {
            binding.subtitleTextview.setTextColor(value)
        }
    var subtitleTextSize: Float = 0f
        set(value) {
            binding.subtitleTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    /**
     * The setter maps null to an empty string, so the getter never returns null, and
     * updateLeftViews treats empty as no text. Assigning this after init does not rerun
     * updateLeftViews, so the slot keeps its current icon or text visibility.
     */
    var leftText: String?
        get() = binding.leftTextview.text.toString()
        set(value) {
            binding.leftTextview.text = value ?: ""
        }

    /**
     * Null is ignored, so the icon cannot be cleared here. The getter returns null only when the
     * view has no drawable.
     */
    var leftIcon: Drawable?
        get() = binding.leftImageview.drawable
        set(value) {
            value?.let { binding.leftImageview.setImageDrawable(it) }
        }

    var rightText: String?
        get() = binding.rightTextview.text.toString()
        set(value) {
            binding.rightTextview.text = value ?: ""
        }

    var rightIcon: Drawable?
        get() = binding.rightImageview.drawable
        set(value) {
            value?.let { binding.rightImageview.setImageDrawable(it) }
        }

    var titleText: String?
        get() = binding.titleTextview.text.toString()
        set(value) {
            binding.titleTextview.text = value ?: ""
        }

    var subtitleText: String?
        get() = binding.subtitleTextview.text.toString()
        set(value) {
            binding.subtitleTextview.text = value ?: ""
        }

    /**
     * Text wins over icon. Example: with leftText "Back" and an icon set, the text shows and the
     * icon is gone. With empty text and no drawable, both are gone.
     */
    private fun updateLeftViews() {
        if (leftText.isNullOrEmpty()) {
            binding.leftImageview.visibility = if (leftIcon == null) View.GONE else View.VISIBLE
            binding.leftTextview.visibility = View.GONE
        } else {
            binding.leftTextview.visibility = View.VISIBLE
            binding.leftImageview.visibility = View.GONE
        }
    }

    private fun updateRightViews() {
        if (rightText.isNullOrEmpty()) {
            binding.rightImageview.visibility = if (rightIcon == null) View.GONE else View.VISIBLE
            binding.rightTextview.visibility = View.GONE
        } else {
            binding.rightImageview.visibility = View.GONE
            binding.rightTextview.visibility = View.VISIBLE
        }
    }

    /**
     * A null rightTextId sets rightText to an empty string, clearing any text so the icon can
     * show. A null rightResId keeps the current image. Visibility is recomputed at the end, unlike
     * a plain rightText assignment.
     */
    fun setRightContent(
        isShow: Boolean = true, @DrawableRes rightResId: Int? = null,
        @StringRes rightTextId: Int? = null
    ) {
        isRightLayoutShow = isShow
        rightResId?.let {
            binding.rightImageview.setImageResource(it)
        }
        rightText = rightTextId?.let { context.getString(it) }
        updateRightViews()
    }

    /**
     * No backing field: the state lives only in the right row's visibility.
     */
    var isRightLayoutShow: Boolean
        get() = binding.rightLayout.isVisible
        set(value) {
            binding.rightLayout.isVisible = value
        }

    /**
     * Covers only the right slot's text and image; the left slot and the title stay clickable.
     */
    fun setRightTextEnabled(enabled: Boolean) {
        binding.rightTextview.isEnabled = enabled
        binding.rightTextview.isClickable = enabled
        binding.rightImageview.isEnabled = enabled
        binding.rightImageview.isClickable = enabled
    }

    var isSubtitleShow: Boolean
        get() = binding.subtitleTextview.isVisible
        set(value) {
            binding.subtitleTextview.isVisible = value
        }

    init {
        // inflate attaches the layout under this view, and bind then finds its views inside it.
        // Both must precede any setter below.
        inflate(context, Layouts.vectorTitleLayout, this)
        binding = ProfileHeaderBinding.bind(this)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, StyleableRes.VectorTitleLayout, 0, 0
            )

            // Each attribute is read under hasValue, so a missing one leaves the inflated layout's
            // own setting untouched and the getBoolean default is never used.
            if (a.hasValue(StyleableRes.leftLayoutShow)) {
                isLeftLayoutShow =
                    a.getBoolean(StyleableRes.leftLayoutShow, true)
            }
            if (a.hasValue(StyleableRes.leftIcon)) {
                leftIcon = a.getDrawable(StyleableRes.leftIcon)
            }
            if (a.hasValue(StyleableRes.leftIconTint)) {
                leftIconTint = a.getColorStateList(StyleableRes.leftIconTint)
            }
            if (a.hasValue(StyleableRes.leftText)) {
                leftText = a.getText(StyleableRes.leftText)?.toString()
            }

            if (a.hasValue(StyleableRes.titleTextColor)) {
                // The fallback is the view's current color, so the value is unchanged if the
                // attribute cannot supply one.
                titleTextColor = a.getColor(
                    StyleableRes.titleTextColor,
                    binding.titleTextview.currentTextColor
                )
            }
            if (a.hasValue(StyleableRes.titleTextSize)) {
                titleTextSize = a.getDimension(
                    StyleableRes.titleTextSize,
                    binding.titleTextview.textSize
                )
            }
            if (a.hasValue(StyleableRes.titleText)) {
                titleText = a.getString(StyleableRes.titleText)
            }

            if (a.hasValue(StyleableRes.subtitleShow)) {
                isSubtitleShow = a.getBoolean(StyleableRes.subtitleShow, false)
            }
            if (a.hasValue(StyleableRes.subtitleTextColor)) {
                subtitleTextColor = a.getColor(
                    StyleableRes.subtitleTextColor,
                    binding.subtitleTextview.currentTextColor
                )
            }
            if (a.hasValue(StyleableRes.subtitleTextSize)) {
                subtitleTextSize = a.getDimension(
                    StyleableRes.subtitleTextSize,
                    binding.subtitleTextview.textSize
                )
            }
            if (a.hasValue(StyleableRes.subtitleText)) {
                subtitleText = a.getString(StyleableRes.subtitleText)
            }

            if (a.hasValue(StyleableRes.rightLayoutShow)) {
                isRightLayoutShow =
                    a.getBoolean(StyleableRes.rightLayoutShow, false)
            }
            if (a.hasValue(StyleableRes.rightIcon)) {
                rightIcon = a.getDrawable(StyleableRes.rightIcon)
            }
            if (a.hasValue(StyleableRes.rightIconTint)) {
                rightIconTint = a.getColorStateList(StyleableRes.rightIconTint)
            }
            if (a.hasValue(StyleableRes.rightText)) {
                rightText = a.getText(StyleableRes.rightText)?.toString()
            }

            a.recycle()
        }
        // The subtitle and the row layouts get no listener, so taps on them never reach
        // clickCallback.
        binding.run {
            leftTextview.setOnClickListener(this@VectorTitleLayout)
            leftImageview.setOnClickListener(this@VectorTitleLayout)
            titleTextview.setOnClickListener(this@VectorTitleLayout)
            rightImageview.setOnClickListener(this@VectorTitleLayout)
            rightTextview.setOnClickListener(this@VectorTitleLayout)
        }
        // Runs after all attributes so the icon-or-text choice sees the final XML values.
        updateLeftViews()
        updateRightViews()
    }

    override fun onClick(view: View?) {
        // Matching is by view identity; a click from any other view falls through with no
        // callback.
        when (view) {
            binding.rightTextview, binding.rightImageview -> {
                clickCallback?.onRightClick()
            }
            binding.titleTextview -> {
                clickCallback?.onTitleClick()
            }
            binding.leftImageview, binding.leftTextview -> {
                clickCallback?.onLeftClick()
            }
        }
    }

    /**
     * Every method has an empty default, so an implementer overrides only the clicks it cares
     * about.
     */
    interface TitleClickListener {
        fun onRightClick() {}
        fun onTitleClick() {}
        fun onLeftClick() {}
    }
}

// The header's views under the names this layout gives them (vector_title_layout.xml).
private val ProfileHeaderBinding.leftLayout get() = iconRow
/**
 * Being private top-level extensions, these names resolve only in this file; elsewhere the
 * binding's own view names apply.
 */
private val ProfileHeaderBinding.leftImageview get() = iconImage
private val ProfileHeaderBinding.leftTextview get() = detailText
private val ProfileHeaderBinding.titleTextview get() = titleText
private val ProfileHeaderBinding.subtitleTextview get() = subtitleText
private val ProfileHeaderBinding.rightLayout get() = secondRow
private val ProfileHeaderBinding.rightImageview get() = secondImage
private val ProfileHeaderBinding.rightTextview get() = footerText
