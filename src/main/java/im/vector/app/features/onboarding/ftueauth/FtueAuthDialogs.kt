package im.vector.app.features.onboarding.ftueauth

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import resources.R

/**
 * Asks for one value (an email, a code, a password) in a dialog; [onSubmit] gets it when not blank,
 * [onCancel] runs when the dialog is dismissed without it.
 */
fun promptText(context: Context, title: String, hint: String, inputType: Int, onCancel: () -> Unit = {}, onSubmit: (String) -> Unit) {
    val input = EditText(context).also {
        it.hint = hint
        it.inputType = inputType
    }
    val container = FrameLayout(context).apply {
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        addView(input)
    }
    MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setView(container)
            .setPositiveButton(R.string.ok) { _, _ -> input.text.toString().trim().takeIf { it.isNotEmpty() }?.let(onSubmit) ?: onCancel() }
            .setNegativeButton(R.string.action_cancel) { _, _ -> onCancel() }
            .setOnCancelListener { onCancel() }
            .show()
}
