package im.vector.app.features.crypto.verification.epoxy

import com.airbnb.epoxy.ModelCollector
import text.StringResource

/** A notice row of the verification sheet. */
fun ModelCollector.verificationNotice(id: String, text: CharSequence) = bottomSheetVerificationNoticeItem {
    id(id)
    notice(StringResource(text))
}

/** An action row of the verification sheet, its title in [titleColor]. */
fun ModelCollector.verificationAction(id: String, title: String, titleColor: Int, onClick: () -> Unit) = bottomSheetVerificationActionItem {
    id(id)
    title(title)
    titleColor(titleColor)
    listener { onClick() }
}
