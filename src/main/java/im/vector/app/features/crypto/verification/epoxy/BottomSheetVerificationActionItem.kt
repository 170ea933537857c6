/*
 * Binds one clickable row of the verification sheet from plain fields. Sentinel values mean "not
 * set": -1 for the icon, and 0 for the title colour and the icon tint.
 */
package im.vector.app.features.crypto.verification.epoxy

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** An action of the verification sheet: a title (and a subtitle), an icon, clickable. */
abstract class BottomSheetVerificationActionItem : VectorEpoxyModel<BottomSheetVerificationActionItem.Holder>(R.layout.item_verification_action) {

    /**
     * -1 means no icon; the icon view is hidden.
     */
    var iconRes: Int = -1
    var title: String? = null
    var subTitle: String? = null
    var titleColor: Int = 0
    var iconColor: Int = 0
    /**
     * Receives the clicked view; when null, the click does nothing.
     */
    var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener { listener?.invoke(it) }
        holder.title.text = title
        // 0 keeps whatever text colour the view already has.
        if (titleColor != 0) holder.title.setTextColor(titleColor)
        holder.subTitle.text = subTitle
        // The subtitle is hidden when it is null or empty.
        holder.subTitle.isVisible = !subTitle.isNullOrEmpty()
        holder.icon.isVisible = iconRes != -1
        if (iconRes != -1) holder.icon.setImageResource(iconRes)
        // 0 clears any tint so that the icon shows its own colours.
        holder.icon.imageTintList = if (iconColor != 0) ColorStateList.valueOf(iconColor) else null
    }

    class Holder : VectorEpoxyHolder() {
        val title by bind<TextView>(R.id.itemVerificationActionTitle)
        val subTitle by bind<TextView>(R.id.itemVerificationActionSubTitle)
        val icon by bind<ImageView>(R.id.itemVerificationActionIcon)
    }
}
