/*
 * Callbacks for attaching to and detaching from a Context, each given that Context.
 */
package callbacks

import android.content.Context

interface ContextLifecycle {
    fun onAttach(context: Context)
    fun onDetach(context: Context)
}
