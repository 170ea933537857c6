package util

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Writes the agreement text, whose two placeholders are the names of the terms of service and the
 * privacy policy, and makes each name a link in [linkColor] that runs its click handler.
 */
fun TextView.setupAgreementLinks(
        @StringRes agreementText: Int,
        @StringRes termsText: Int,
        @StringRes privacyText: Int,
        @ColorRes linkColor: Int,
        onTermsClicked: () -> Unit,
        onPrivacyClicked: () -> Unit
) {
    val terms = context.getString(termsText)
    val privacy = context.getString(privacyText)
    val full = context.getString(agreementText, terms, privacy)
    val color = ContextCompat.getColor(context, linkColor)
    val spannable = SpannableString(full)
    fun link(part: String, onClick: () -> Unit) {
        val start = full.indexOf(part)
        if (start < 0) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    link(terms, onTermsClicked)
    link(privacy, onPrivacyClicked)
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}
