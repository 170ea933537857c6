package im.vector.app.features.home.room.detail.composer.rainbow

import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Colours a text like a rainbow, for the /rainbow command: each visible character gets the next
 * hue of a turn of the colour wheel, as an HTML font colour.
 */
class RainbowGenerator @Inject constructor() {

    fun generate(text: String): String {
        val codePoints = text.codePoints().toArray()
        if (codePoints.isEmpty()) return ""
        val step = 360.0 / codePoints.size.coerceAtLeast(1)
        return codePoints.mapIndexed { index, codePoint ->
            val char = String(Character.toChars(codePoint))
            if (char.isBlank()) char else "<font color=\"${hueToHex(index * step)}\">${escape(char)}</font>"
        }.joinToString("")
    }

    /** The colour of [hue] (degrees) at full saturation and brightness, as #RRGGBB. */
    private fun hueToHex(hue: Double): String {
        val sector = (hue / 60.0) % 6
        val x = (1 - kotlin.math.abs(sector % 2 - 1))
        val (r, g, b) = when (sector.toInt()) {
            0 -> Triple(1.0, x, 0.0)
            1 -> Triple(x, 1.0, 0.0)
            2 -> Triple(0.0, 1.0, x)
            3 -> Triple(0.0, x, 1.0)
            4 -> Triple(x, 0.0, 1.0)
            else -> Triple(1.0, 0.0, x)
        }
        return "#%02X%02X%02X".format((r * 255).roundToInt(), (g * 255).roundToInt(), (b * 255).roundToInt())
    }

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
}
