package im.vector.app.features.crypto.verification.epoxy

import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import text.StringResource

/** A notice of the verification sheet: a text that tells what the step is about. */
abstract class BottomSheetVerificationNoticeItem : VectorEpoxyModel<BottomSheetVerificationNoticeItem.Holder>(R.layout.item_verification_notice) {

    var notice: StringResource? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.notice.text = notice?.charSequence
    }

    class Holder : VectorEpoxyHolder() {
        val notice by bind<TextView>(R.id.itemVerificationNoticeText)
    }
}
