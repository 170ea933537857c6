/*
 * loadImage decodes the picture downsampled and hands it to setImage. setImage drops all earlier
 * edits and builds the layers once the view has a size. setUpLayers fits the picture in the view
 * and builds two bitmaps at view coordinates: a coarse pixelated copy, and the source bitmap given
 * to the mosaic layer. Each finished stroke, and each added sticker, is pushed on the edits deque,
 * and undo pops one entry and dispatches on it. layersReady gates drawing, touches and the full
 * result path. getResultBitmap draws the layers at view size, then maps the picture's rectangle
 * back to the picture's own pixel size.
 */
package com.calbenex.app.picture.editor.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.overlay.GraffitiLayer
import app.overlay.ImageOverlay
import app.overlay.MosaicLayer
import canvas.BitmapItem
import java.io.File

/**
 * Shows a picture fitted in the view and edits it in layers, from the bottom: the picture
 * pixelated, the mosaic layer (the picture itself, where mosaic strokes cut holes that show the
 * pixelation), graffiti strokes, then stickers. The mode says which layer takes touches.
 * getResultBitmap() renders all of it at the picture's own size.
 */
class PictureEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * STICKER sends touches to the stickers. GRAFFITI and ERASER both go to the graffiti layer,
     * and MOSAIC to the mosaic layer.
     */
    enum class Mode { STICKER, GRAFFITI, ERASER, MOSAIC }

    private var image: Bitmap? = null
    /**
     * A small copy of the picture. Drawn stretched over imageRect without filtering, its pixels
     * show as blocks.
     */
    private var pixelated: Bitmap? = null
    private val imageRect = RectF()
    /**
     * Filtering is off so the stretched blocks keep hard edges.
     */
    private val pixelPaint = Paint().apply { isFilterBitmap = false }
    private val imagePaint = Paint(Paint.FILTER_BITMAP_FLAG)

    private val graffiti = GraffitiLayer(this)
    private val mosaic = MosaicLayer(this)
    private val stickers = mutableListOf<ImageOverlay>()
    /**
     * The sticker hit on ACTION_DOWN; it receives the rest of that gesture.
     */
    private var touchedSticker: ImageOverlay? = null
    /**
     * This stays false until setUpLayers has run with a positive size.
     */
    private var layersReady = false

    /** Which layer each edit went to, newest last, for undo. */
    private val edits = ArrayDeque<Any>()

    var mode: Mode = Mode.STICKER
        private set

    /** Loads the picture from a file path or a content/file uri, replacing the one shown. */
    fun loadImage(path: String?, uri: Uri?) {
        val bitmap = when {
            // A path takes precedence over a uri. If both are null, or decoding yields nothing,
            // the method returns and the current picture stays.
            path != null -> decode { options -> File(path).inputStream().buffered().use { BitmapFactory.decodeStream(it, null, options) } }
            uri != null -> decode { options -> context.contentResolver.openInputStream(uri)?.buffered()?.use { BitmapFactory.decodeStream(it, null, options) } }
            else -> null
        } ?: return
        setImage(bitmap)
    }

    /**
     * Each call to read opens the stream again, because decoding happens twice. The first pass
     * uses inJustDecodeBounds, so only the size is read.
     */
    private fun decode(read: (BitmapFactory.Options) -> Bitmap?): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        read(bounds)
        var sample = 1
        // The sample size doubles until both sides fit within MAX_SIDE. For a 5000 × 3000 picture:
        // 2500 is still too large at 2, but at 4 the sides are 1250 × 750, so 4 is used.
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) sample *= 2
        return read(BitmapFactory.Options().apply { inSampleSize = sample })
    }

    fun setImage(bitmap: Bitmap) {
        image = bitmap
        // All of the old picture's strokes and stickers are undone before the new layers are
        // built.
        clear()
        // Before the first layout the size is 0; onSizeChanged builds the layers later.
        if (width > 0 && height > 0) setUpLayers(width, height)
        invalidate()
    }

    fun setMode(mode: Mode) {
        this.mode = mode
        // Graffiti and eraser strokes share the graffiti layer, which is told which of the two
        // modes applies.
        graffiti.drawing = mode == Mode.GRAFFITI || mode == Mode.ERASER
        if (graffiti.drawing) graffiti.setMode(mode)
        mosaic.drawing = mode == Mode.MOSAIC
    }

    fun setGraffitiColor(color: Int) {
        graffiti.setColor(color)
    }

    /** Adds a sticker, centred on the picture. */
    fun addItem(item: BitmapItem) {
        val sticker = ImageOverlay(this, item, null)
        // Before layout the sticker has no container size; onSizeChanged sets it later.
        if (width > 0 && height > 0) sticker.setContainerSize(width, height, width, height)
        stickers.add(sticker)
        edits.addLast(sticker)
        invalidate()
    }

    /** Takes back the last stroke or sticker; false when there was nothing to take back. */
    fun undo(): Boolean {
        val last = edits.removeLastOrNull() ?: return false
        // An entry equal to a layer undoes once on that layer, and an ImageOverlay entry is
        // removed from the stickers. There is one entry per recorded edit.
        when (last) {
            graffiti -> graffiti.undo()
            mosaic -> mosaic.undo()
            is ImageOverlay -> stickers.remove(last)
        }
        invalidate()
        return true
    }

    /** Takes back every edit. */
    fun clear() {
        // Each pass removes one entry, so the loop ends once the deque is empty.
        while (undo()) {
            // one edit at a time, newest first
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) setUpLayers(w, h)
    }

    private fun setUpLayers(w: Int, h: Int) {
        val picture = image
        if (picture != null) {
            // The smaller ratio fits the whole picture, centred. For example, a 2000 × 1000
            // picture in a 1080 × 1920 view gives scale 0.54 and the rectangle (0, 690, 1080,
            // 1230).
            val scale = minOf(w.toFloat() / picture.width, h.toFloat() / picture.height)
            val dw = picture.width * scale
            val dh = picture.height * scale
            imageRect.set((w - dw) / 2, (h - dh) / 2, (w + dw) / 2, (h + dh) / 2)
            // The pixelated copy is about PIXEL_BLOCKS pixels wide. For 2000 × 1000, blocks is 62
            // and the copy is 32 × 16. A picture narrower than 32 pixels gives blocks = 1, so the
            // copy is the picture's own size.
            val blocks = maxOf(1, picture.width / PIXEL_BLOCKS)
            pixelated = Bitmap.createScaledBitmap(picture, maxOf(1, picture.width / blocks), maxOf(1, picture.height / blocks), false)
            // The mosaic layer's source is the picture drawn at imageRect on a canvas the size of
            // the view, so it lines up with the view's coordinates.
            val source = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            Canvas(source).drawBitmap(picture, null, imageRect, imagePaint)
            mosaic.setSourceBitmap(source)
        }
        // The layers and stickers are sized even when there is no picture yet.
        graffiti.onSizeChanged(w, h, w, h)
        mosaic.onSizeChanged(w, h, w, h)
        stickers.forEach { it.setContainerSize(w, h, w, h) }
        layersReady = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLayers(canvas)
    }

    private fun drawLayers(canvas: Canvas) {
        if (!layersReady) return
        pixelated?.let { canvas.drawBitmap(it, null, imageRect, pixelPaint) }
        mosaic.draw(canvas)
        graffiti.draw(canvas)
        stickers.forEach { it.draw(canvas) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false on ACTION_DOWN means the rest of the gesture is not delivered.
        if (!layersReady) return false
        val handled = when (mode) {
            // A stroke counts as an edit only when its layer handled the ACTION_UP that ends it.
            Mode.GRAFFITI, Mode.ERASER -> graffiti.onTouchEvent(event).also { if (it && event.action == MotionEvent.ACTION_UP) edits.addLast(graffiti) }
            Mode.MOSAIC -> mosaic.onTouchEvent(event).also { if (it && event.action == MotionEvent.ACTION_UP) edits.addLast(mosaic) }
            Mode.STICKER -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // Stickers added later are drawn on top, so lastOrNull picks the topmost
                    // sticker under the finger.
                    touchedSticker = stickers.lastOrNull { it.containsPoint(event.x, event.y) }
                }
                val sticker = touchedSticker
                // The field is cleared here, but the local sticker keeps the reference, so the
                // ending event still reaches it.
                if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) touchedSticker = null
                sticker?.onTouchEvent(event)
                sticker != null
            }
        }
        return handled
    }

    /** The edited picture, at the picture's own size (the view's size when there is none). */
    fun getResultBitmap(): Bitmap {
        // Before the layers exist, the result is an unedited ARGB_8888 copy of the picture. With
        // no picture it falls through and returns a blank bitmap at the view's size, at least 1 ×
        // 1.
        if (!layersReady) image?.let { return it.copy(Bitmap.Config.ARGB_8888, false) }
        val w = maxOf(width, 1)
        val h = maxOf(height, 1)
        val composite = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(composite)
        canvas.drawColor(Color.TRANSPARENT)
        drawLayers(canvas)
        val picture = image ?: return composite
        // The result has the picture's pixel size, but its detail comes from the view-sized
        // composite, so a picture larger than imageRect is drawn up from fewer pixels.
        val result = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        // imageRect is mapped onto the picture's full rectangle; anything drawn outside imageRect,
        // such as part of a sticker, is cut off. In the earlier example, (0, 690, 1080, 1230) maps
        // to 2000 × 1000.
        val toPicture = Matrix().apply { setRectToRect(imageRect, RectF(0f, 0f, picture.width.toFloat(), picture.height.toFloat()), Matrix.ScaleToFit.FILL) }
        Canvas(result).drawBitmap(composite, toPicture, imagePaint)
        return result
    }

    companion object {
        /**
         * The longest side, in pixels, that decode() aims for.
         */
        private const val MAX_SIDE = 2048
        /**
         * The number of blocks across the pixelated copy.
         */
        private const val PIXEL_BLOCKS = 32
    }
}
