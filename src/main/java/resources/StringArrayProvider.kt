/*
 * Wraps Resources.getStringArray so that callers read string arrays through an injected object.
 */
package resources

import android.content.res.Resources
import androidx.annotation.ArrayRes
import javax.inject.Inject

/** Reads the app's string array resources. */
class StringArrayProvider @Inject constructor(private val resources: Resources) {

    /**
     * An unknown id throws Resources.NotFoundException.
     */
    fun getStringArray(@ArrayRes resId: Int): Array<String> = resources.getStringArray(resId)
}
