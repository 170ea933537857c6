/*
 * Binds one row of the join rule list: a radio button, the names of the allowed spaces and an
 * upgrade note.
 */
package im.vector.app.features.roomprofile.settings.joinrule

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calbenex.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/** The restricted join rule: members of the listed spaces can join; checked when [selected]. */
@EpoxyModelClass
abstract class SpaceJoinRuleItem : VectorEpoxyModel<SpaceJoinRuleItem.Holder>(R.layout.item_space_join_rule) {

    @EpoxyAttribute var selected: Boolean = false
    @EpoxyAttribute var needUpgrade: Boolean = false
    @EpoxyAttribute var avatarRenderer: AvatarRenderer? = null
    @EpoxyAttribute var restrictedList: List<MatrixItem>? = null
    /**
     * Left out of the model's equality, so a new lambda on each build does not by itself cause the
     * row to rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The whole row is the click target, not just the radio button, and the listener is read
        // at click time.
        holder.view.setOnClickListener { listener?.invoke(it) }
        holder.radio.isChecked = selected
        // Names are joined with a comma and a space. For example, two spaces named A and B show as
        // A, B, and a null list shows nothing.
        holder.spaces.text = restrictedList.orEmpty().joinToString(", ") { it.getBestName() }
        holder.upgrade.visibility = if (needUpgrade) View.VISIBLE else View.GONE
    }

    class Holder : VectorEpoxyHolder() {
        val radio by bind<RadioButton>(R.id.spaceJoinRuleRadio)
        val spaces by bind<TextView>(R.id.spaceJoinRuleSpaces)
        val upgrade by bind<TextView>(R.id.spaceJoinRuleUpgrade)
    }
}
