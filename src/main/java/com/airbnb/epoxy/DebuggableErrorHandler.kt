/*
 * Rethrows the given error only when the app is debuggable; otherwise it does nothing.
 */
package com.airbnb.epoxy

import android.content.Context

internal object DebuggableErrorHandler : (Context, RuntimeException) -> Unit {
    override fun invoke(context: Context, err: RuntimeException) {
        if (context.isDebuggable()) throw err
    }

}
