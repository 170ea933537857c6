/*
 * Single callback that hands a possibly null BitmapItem to its implementer.
 */
package app.overlay

import canvas.BitmapItem

interface MosaicListener {
    fun onMosaicChanged(bitmap: BitmapItem?)
}
