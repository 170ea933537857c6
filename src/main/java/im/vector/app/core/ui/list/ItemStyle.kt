package im.vector.app.core.ui.list

import android.graphics.Typeface

/** How the text of a generic row is shown: its weight and its size in sp. */
enum class ItemStyle {
    BIG_TEXT,
    NORMAL_TEXT,
    TITLE,
    SUBHEADER;

    fun toTypeFace(): Int = if (this == TITLE) Typeface.BOLD else Typeface.NORMAL

    fun toTextSize(): Float = when (this) {
        BIG_TEXT -> 18f
        NORMAL_TEXT -> 14f
        TITLE -> 20f
        SUBHEADER -> 16f
    }
}
