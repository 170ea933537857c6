package im.vector.app.features.userdirectory

import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder

/** The title of a group of users (known users, results of the directory, ...). */
abstract class UserListHeaderItem : VectorEpoxyModel<UserListHeaderItem.Holder>(R.layout.item_user_list_header) {

    @EpoxyAttribute var header: String = ""

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.header.text = header
    }

    class Holder : VectorEpoxyHolder() {
        val header by bind<TextView>(R.id.userListHeaderView)
    }
}
