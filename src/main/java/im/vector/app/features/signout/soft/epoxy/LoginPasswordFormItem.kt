/*
 * Binds the password row: it writes the state's password into the field without echoing it back,
 * shows the error on the text-input layout, and forwards edits, submit and forgot-password clicks.
 * The text watcher is removed around every write to the field and on unbind, so only typing
 * reaches onPasswordEdited and a recycled view does not call an old model.
 */
package im.vector.app.features.signout.soft.epoxy

import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.epoxy.items.VectorEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import im.vector.app.core.epoxy.VectorEpoxyHolder
import resources.R
import resources.StringProvider
import text.SimpleTextWatcher

/** The password field of the soft logout, with its submit button and the forgotten password link. */
@EpoxyModelClass
abstract class LoginPasswordFormItem : VectorEpoxyModel<LoginPasswordFormItem.Holder>(R.layout.item_login_password_form) {

    @EpoxyAttribute var passwordValue: String? = null
    @EpoxyAttribute var submitEnabled: Boolean = false
    @EpoxyAttribute var errorText: String? = null
    @EpoxyAttribute var stringProvider: StringProvider? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var forgetPasswordClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var submitClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onPasswordEdited: ((String) -> Unit)? = null

    /**
     * One watcher per model; it reads onPasswordEdited at each change, so a null callback drops
     * the edit.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            onPasswordEdited?.invoke(s.toString())
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Removed first so the setText below does not report the state's own value back as an
        // edit.
        holder.passwordField.removeTextChangedListener(textWatcher)
        // Writes only when the values differ: after typing "abc", state returns "abc" and the
        // field, with its cursor, is left as it is.
        if (holder.passwordField.text?.toString() != passwordValue) {
            holder.passwordField.setText(passwordValue)
        }
        holder.passwordField.addTextChangedListener(textWatcher)
        // A null errorText clears the error.
        holder.passwordFieldTil.error = errorText
        holder.forgetPassword.setOnClickListener { forgetPasswordClickListener?.invoke(it) }
        holder.submit.isEnabled = submitEnabled
        holder.submit.setOnClickListener { submitClickListener?.invoke(it) }
    }

    override fun unbind(holder: Holder) {
        holder.passwordField.removeTextChangedListener(textWatcher)
        super.unbind(holder)
    }

    class Holder : VectorEpoxyHolder() {
        val passwordField by bind<TextInputEditText>(R.id.itemLoginPasswordFormPasswordField)
        val passwordFieldTil by bind<TextInputLayout>(R.id.itemLoginPasswordFormPasswordFieldTil)
        val forgetPassword by bind<TextView>(R.id.itemLoginPasswordFormForgetPasswordButton)
        val submit by bind<Button>(R.id.itemLoginPasswordFormSubmit)
    }
}
