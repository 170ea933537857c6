/*
 * Reads a dimension resource by id and returns its scaled Float value.
 */
package app.chip.icon

import android.content.res.Resources

class DimensionProvider(private val resources: Resources) {
    fun getDimension(id: Int): Float {
        return resources.getDimension(id)
    }
}
