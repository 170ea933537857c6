package editor

import canvas.BitmapItem

/**
 * Gets the sticker made from the chosen template.
 */
interface TemplateCallback {
    fun onTemplateSelected(attrs: BitmapItem)
}
