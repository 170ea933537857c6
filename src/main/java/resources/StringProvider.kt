/*
 * Wraps the injected Resources to read plain, formatted and plural strings by id.
 */
package resources

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import javax.inject.Inject

/** Reads the app's string resources. */
class StringProvider @Inject constructor(private val resources: Resources) {

    fun getString(@StringRes resId: Int): String = resources.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = resources.getString(resId, *formatArgs)

    /**
     * quantity only picks the plural form. A count shown in the text must also be passed among
     * formatArgs, for example (id, 3, 3).
     */
    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String =
            resources.getQuantityString(resId, quantity, *formatArgs)
}
