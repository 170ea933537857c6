/*
 * Kotlin builder for styled text: build and buildText make a root StyledText with the default
 * style, run the caller's block and finish it. span, block, link and image each append a finished
 * child StyledText created from the receiver and return the receiver, so calls chain.
 */
package me.gujun.android.span

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.text.style.URLSpan
import styledtext.StyledText

fun build(init: StyledText.() -> Unit) = StyledText().apply {
    applyStyle(StyledText.Companion.defaultStyle())
    init()
    finish()
}

fun buildText(text: CharSequence, init: StyledText.() -> Unit) = StyledText().apply {
    applyStyle(StyledText.Companion.defaultStyle())
    setText(text)
    init()
    finish()
}

fun StyledText.span(text: CharSequence, init: StyledText.() -> Unit = {}) = apply {
    append(StyledText(this).apply {
        setText(text)
        init()
        finish()
    })
}

fun StyledText.block(init: StyledText.() -> Unit) = apply {
    append(StyledText(this).apply {
        init()
        finish()
    })
}

fun StyledText.link(url: String, text: CharSequence = "", init: StyledText.() -> Unit = {}) = apply {
    append(StyledText(this).apply {
        setText(text)
        spanList().add(URLSpan(url))
        init()
        finish()
    })
}

fun StyledText.image(drawable: Drawable, alignment: String = "bottom", init: StyledText.() -> Unit = {}) =
    apply {
        // Bounds are set to the intrinsic size before wrapping; alignment must be "bottom" or
        // "baseline", and any other value throws RuntimeException before anything is appended.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        append(StyledText(this).apply {
            // A single space is the character the image span covers.
            setText(" ")
            spanList().add(
                ImageSpan(
                    drawable,
                    when (alignment) {
                        "bottom" -> ImageSpan.ALIGN_BOTTOM
                        "baseline" -> ImageSpan.ALIGN_BASELINE
                        else -> throw RuntimeException("Unknown image alignment")
                    }
                )
            )
            init()
            finish()
        })
    }
