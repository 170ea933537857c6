/*
 * Turns typed text into a picture sticker. The done button trims the text, renders it with
 * renderText at 32 sp converted to pixels, and hands the bitmap with the text to the callback. It
 * then dismisses the dialog. The callback must be set through setCallback before done is pressed.
 * The view and the callback are dropped when the view is destroyed and when the dialog detaches.
 */
package editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import base.OverlayListener
import canvas.BitmapItem
import kotlin.math.ceil

/**
 * The text tool of the picture editor: the text typed here becomes a sticker, white letters with
 * a dark outline so they read on any picture, handed to the callback as a BitmapItem whose
 * description is the text.
 */
class TemplateDialog : OverlayListener() {

    private var callback: TemplateCallback? = null
    private var input: EditText? = null

    /**
     * Returns the dialog itself so the call can be chained after create.
     */
    fun setCallback(callback: TemplateCallback): TemplateDialog {
        this.callback = callback
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val text = EditText(context).apply { hint = "Aa" }
        input = text
        val done = Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener { onDoneClick() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(text, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(done)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, so a destroyed view is not held.
        input = null
    }

    private fun onDoneClick() {
        // Text that is empty or only whitespace makes no sticker, but the dialog still dismisses.
        val text = input?.text?.toString().orEmpty().trim()
        if (text.isNotEmpty()) {
            // Sp uses the display's scaled density. For example, 32 sp at scaled density 3 gives a
            // text size of 96 px.
            callback?.onTemplateSelected(BitmapItem(renderText(text, resources.displayMetrics.let {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, it)
            }), text))
        }
        dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        // After detaching, a late done press reaches no callback.
        callback = null
    }

    companion object {
        private const val TEXT_SIZE_SP = 32f

        fun create(): TemplateDialog = TemplateDialog()

        /** Draws the text on a transparent bitmap just large enough for it. */
        fun renderText(text: String, textSizePx: Float): Bitmap {
            val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textSize = textSizePx
            }
            val outline = Paint(fill).apply {
                color = Color.BLACK
                style = Paint.Style.STROKE
                // The stroke is an eighth of the text size, for example 12 px for 96 px text.
                strokeWidth = textSizePx / 8
            }
            // The stroke straddles the glyph edges, so a padding of one full stroke width on each
            // side keeps the outline inside the bitmap.
            val pad = outline.strokeWidth
            val metrics = fill.fontMetrics
            // Bitmap.createBitmap rejects a zero size, so both sides are at least 1.
            val width = ceil(fill.measureText(text) + 2 * pad).toInt().coerceAtLeast(1)
            val height = ceil(metrics.descent - metrics.ascent + 2 * pad).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Ascent is negative, so subtracting it puts the tallest glyph's top at the padding.
            val baseline = pad - metrics.ascent
            // The outline is drawn first, so the white fill covers its inner half and only a dark
            // rim shows.
            canvas.drawText(text, pad, baseline, outline)
            canvas.drawText(text, pad, baseline, fill)
            return bitmap
        }
    }
}
