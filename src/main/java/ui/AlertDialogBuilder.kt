/*
 * Wraps the Material dialog builder so that its overridden setters return AlertDialogBuilder. A
 * call chain can therefore end in withTitle or showDialog without a cast.
 */
package ui

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Material alert dialog builder whose setters chain to its own type, with withTitle and showDialog.
 */
class AlertDialogBuilder(context: Context) : MaterialAlertDialogBuilder(context) {

    fun withTitle(@StringRes titleId: Int): AlertDialogBuilder = apply { setTitle(titleId) }

    /**
     * A Kotlin override may narrow the return type, which keeps the chain typed as this class.
     */
    override fun setView(view: View?): AlertDialogBuilder = apply { super.setView(view) }

    override fun setPositiveButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener?): AlertDialogBuilder =
        apply { super.setPositiveButton(textId, listener) }

    override fun setNegativeButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener?): AlertDialogBuilder =
        apply { super.setNegativeButton(textId, listener) }

    /**
     * show() builds the dialog, shows it and returns it.
     */
    fun showDialog(): AlertDialog = show()
}
