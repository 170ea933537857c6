/*
 * Defines Epoxy rows for the soft logout list: a logo header, a small title, a red and a centred
 * button, and an error with a retry button. Rows with a listener set a click handler that reads
 * the listener when clicked, so a null listener makes the click do nothing.
 */
package im.vector.app.features.signout.soft.epoxy

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.core.epoxy.VectorEpoxyHolder
import resources.R

/** The app's logo, above the soft logout's form. */
@EpoxyModelClass
abstract class LoginHeaderItem : VectorEpoxyModel<LoginHeaderItem.Holder>(R.layout.item_login_header) {
    /**
     * No views to bind: the row shows only its layout.
     */
    class Holder : VectorEpoxyHolder()
}

/**
 * Used twice in the soft logout list, once for the sign-in notice and once for the clear-data
 * notice.
 */
@EpoxyModelClass
abstract class LoginTitleSmallItem : VectorEpoxyModel<LoginTitleSmallItem.Holder>(R.layout.item_login_title_small) {

    @EpoxyAttribute var text: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.text.text = text
    }

    class Holder : VectorEpoxyHolder() {
        val text by bind<TextView>(R.id.itemLoginTitleSmallText)
    }
}

/** A button in the colour of destructive actions. */
@EpoxyModelClass
abstract class LoginRedButtonItem : VectorEpoxyModel<LoginRedButtonItem.Holder>(R.layout.item_login_red_button) {

    @EpoxyAttribute var text: String? = null
    /**
     * DoNotHash keeps the lambda out of the model's equality, so a new lambda on each rebuild does
     * not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.button.text = text
        holder.button.setOnClickListener { listener?.invoke(it) }
    }

    class Holder : VectorEpoxyHolder() {
        val button by bind<Button>(R.id.itemLoginRedButton)
    }
}

/**
 * Same binding as LoginRedButtonItem with its own layout; the list uses it for sign out.
 */
@EpoxyModelClass
abstract class LoginCenterButtonItem : VectorEpoxyModel<LoginCenterButtonItem.Holder>(R.layout.item_login_center_button) {

    @EpoxyAttribute var text: String? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.button.text = text
        holder.button.setOnClickListener { listener?.invoke(it) }
    }

    class Holder : VectorEpoxyHolder() {
        val button by bind<Button>(R.id.itemLoginCenterButton)
    }
}

/** An error, with a button that tries again. */
@EpoxyModelClass
abstract class LoginErrorWithRetryItem : VectorEpoxyModel<LoginErrorWithRetryItem.Holder>(R.layout.item_login_error_retry) {

    @EpoxyAttribute var text: String? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Only the message is set here; bind does not change the retry button's text.
        holder.text.text = text
        holder.button.setOnClickListener { listener?.invoke(it) }
    }

    class Holder : VectorEpoxyHolder() {
        val text by bind<TextView>(R.id.itemLoginErrorRetryText)
        val button by bind<Button>(R.id.itemLoginErrorRetryButton)
    }
}
