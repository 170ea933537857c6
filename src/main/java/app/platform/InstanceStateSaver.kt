package app.platform

import android.os.Bundle

/**
 * Something that keeps its own state across a configuration change, through the owner's bundle.
 */
interface InstanceStateSaver {
    fun onSaveInstanceState(outState: Bundle)
    fun onRestoreInstanceState(bundle: Bundle?)
}
