/*
 * Adds nothing to Preference yet: each constructor passes its arguments unchanged to the matching
 * Preference constructor.
 */
package im.vector.app.core.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

/** The base of the app's plain preference rows. */
open class VectorPreference : Preference {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Lets XML inflation and subclasses supply a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
