/*
 * Shows an alert dialog that can ask for an optional reason and hands the result to a callback.
 * showReasonDialog inflates and binds the layout, links the check box to the input field, and
 * builds the dialog. The positive button runs onConfirmed, which turns the typed text into a
 * reason or null. Cancel closes the dialog without calling the callback.
 */
package dialogs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import app.ui.binding.TextInputBinding
import res.Layouts
import res.Strings
import ui.AlertDialogBuilder

object ReasonDialog {
    fun showReasonDialog(
            activity: Activity,
            showCheckBox: Boolean,
            dialogTitle: Int,
            message: Int,
            positiveButtonText: Int,
            hintRes: Int,
            confirmation: (String?) -> Unit
    ) {
        val layout = activity.layoutInflater.inflate(/* resource = */ Layouts.dialogReason, /* root = */ null)
        val views = TextInputBinding.bind(layout)
        views.titleView.setText(message)
        // The check box and input field are shown together only when showCheckBox is true.
        views.checkBox.visibility = if (showCheckBox) View.VISIBLE else View.GONE
        views.inputLayout.visibility = if (showCheckBox) View.VISIBLE else View.GONE
        views.checkBox.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean -> onCheckChanged(views, button, isChecked) }
        // A hintRes of 0 means no hint, so the field keeps its layout default.
        if (showCheckBox && hintRes != 0) {
            views.inputText.setHint(hintRes)
        }

        AlertDialogBuilder(activity)
                .withTitle(dialogTitle)
                .setView(layout)
                .setPositiveButton(positiveButtonText) { dialog: DialogInterface, which: Int ->
                    onConfirmed(views,
                            confirmation,
                            /* showCheckBox = */ showCheckBox,
                            /* dialog = */ dialog,
                            /* which = */ which)
                }
                .setNegativeButton(Strings.actionCancel, /* listener = */ null)
                .showDialog()

    }

    private fun onCheckChanged(views: TextInputBinding,
                               button: CompoundButton,
                               isChecked: Boolean) {
        // This only enables or disables the field and keeps any typed text, but onConfirmed
        // ignores that text while the box is unchecked.
        views.inputLayout.isEnabled = isChecked
    }

    private fun onConfirmed(
            views: TextInputBinding,
            confirmation: (String?) -> Unit,
            showCheckBox: Boolean,
            dialog: DialogInterface,
            which: Int
    ) {
        // The text becomes null if the check box is hidden, the box is unchecked, or the text is
        // blank; for example, "  " gives null.
        var reason: String? = views.inputText.text.toString()
        if (!showCheckBox) {
            reason = null
        }
        if (reason != null && !views.checkBox.isChecked) {
            reason = null
        }
        if (reason != null && reason.isBlank()) {
            reason = null
        }
        confirmation.invoke(reason)
    }
}
