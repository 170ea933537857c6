/*
 * Epoxy model of one contact detail row. bind sets the row's click listener and shows the threePid
 * text, with the Matrix ID below it. Holder finds the two text views by their IDs.
 */
package im.vector.app.features.contactsbook

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.epoxy.items.VectorEpoxyModel
import app.epoxy.items.onClick
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** An email address or phone number of a contact, with the user it belongs to when known. */
abstract class ContactDetailItem : VectorEpoxyModel<ContactDetailItem.Holder>(R.layout.item_contact_detail) {

    @EpoxyAttribute lateinit var threePid: String
    @EpoxyAttribute var matrixId: String? = null
    @EpoxyAttribute var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(clickListener)
        holder.nameView.text = threePid
        holder.matrixIdView.text = matrixId
        // A blank ID such as "  " is still set as the text, but its view stays hidden.
        holder.matrixIdView.isVisible = !matrixId.isNullOrBlank()
    }

    class Holder : VectorEpoxyHolder() {
        val nameView by bind<TextView>(R.id.contactDetailName)
        val matrixIdView by bind<TextView>(R.id.contactDetailMatrixId)
    }
}
