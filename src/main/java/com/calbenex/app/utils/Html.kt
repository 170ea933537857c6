package com.calbenex.app.utils

import androidx.core.text.HtmlCompat
import text.StringResource

/** This HTML as styled text, for the rows that take a [StringResource]. */
fun String.toHtml() = StringResource(HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY))
