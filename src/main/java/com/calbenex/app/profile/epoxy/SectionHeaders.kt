package com.calbenex.app.profile.epoxy

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyController
import app.profile.epoxy.addSectionHeader as addProfileSectionHeader

/** A section's title row, in the colour [icon], on [itemBackground] (0: none); [paddingBottom] is the space under it, as a dimension resource. */
fun EpoxyController.addSectionHeader(
        title: String,
        @ColorInt icon: Int,
        @DimenRes paddingBottom: Int,
        bold: Boolean,
        @DrawableRes itemBackground: Int
) = addProfileSectionHeader(title, textColor = icon, bold = bold, backgroundRes = itemBackground.takeIf { it != 0 },
        paddingBottom = paddingBottom)
