package app.overlay

import canvas.BitmapItem

/**
 * Told when a sticker with a description is tapped, with its current transform.
 */
interface OverlayListener {
    fun onItemClick(item: BitmapItem)
}
