package callbacks

import android.content.Context

/**
 * The implementer is notified when a context is available.
 */
interface ContextListener {
    /**
     * Called when the context is available.
     * @param context the context.
     */
    fun onContextReady(context: Context)
}
