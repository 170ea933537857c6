/*
 * Drives AnimatedDrawableRenderer with a one-slot frame cache, a scheduler that paints each frame
 * a solid colour, and backend info for three frames. It checks that a frame is rendered once and
 * then served from the cache, that each draw is reported to the listener, and that a refusing
 * scheduler makes drawFrame fail.
 */
package app.animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import backend.AnimationBackendInfo
import bitmaps.BitmapFactory
import com.facebook.common.references.CloseableReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimatedDrawableRendererTest {

    /**
     * Frame n is painted colors[n], so frame 1 is green.
     */
    private val colors = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)

    /** Keeps the last rendered frame, as a keep-last-frame cache does. */
    private class LastFrameCache : FrameCache {
        // A value of -1 means nothing is cached.
        var frame = -1
        var bitmap: CloseableReference<Bitmap>? = null
        override fun onFrameRendered(frameNumber: Int, bitmap: CloseableReference<Bitmap>, rendererId: Int) = putFrame(frameNumber, bitmap, rendererId)
        // Closes the previously held bitmap and keeps a clone of its own, so the caller may close
        // the reference it passed in.
        override fun putFrame(frameNumber: Int, bitmap: CloseableReference<Bitmap>, rendererId: Int) {
            CloseableReference.closeSafely(this.bitmap)
            this.bitmap = bitmap.clone()
            frame = frameNumber
        }
        override fun contains(frameNumber: Int) = frame == frameNumber
        // No previews are offered, so preview lookups always miss.
        override fun getFrameForPreview(frameNumber: Int, previewWidth: Int, previewHeight: Int): CloseableReference<Bitmap>? = null
        // Returns a fresh clone on every call, which the caller owns and must close.
        override fun getFrame(frameNumber: Int) = if (contains(frameNumber)) CloseableReference.cloneOrNull(bitmap) else null
        // Any cached frame serves as the fallback, whatever frame number is asked for.
        override fun getFallbackFrame(frameNumber: Int) = CloseableReference.cloneOrNull(bitmap)
        override fun clear() {
            CloseableReference.closeSafely(bitmap)
            bitmap = null
            frame = -1
        }
    }

    /** A frame not in the cache is rendered into a new bitmap and cached; the next draw uses the cache. */
    @Test
    fun rendersFramesThroughCache() {
        val cache = LastFrameCache()
        var rendered = 0
        // Counts its calls so the test can prove that a cache hit skips rendering.
        val scheduler = object : FrameScheduler {
            override fun setFrame(frameNumber: Int, bitmap: Bitmap): Boolean {
                rendered++
                bitmap.eraseColor(colors[frameNumber])
                return true
            }
            override fun setBounds(bounds: Rect) {}
            override fun getWidth() = 8
            override fun getHeight() = 8
        }
        val info = object : AnimationBackendInfo {
            override fun getFrameCount() = 3
            override fun getLoopCount() = 0
            override fun getFrameDuration(frameNumber: Int) = 100
        }
        // Each allocated bitmap is recycled when its reference is closed.
        val bitmaps = BitmapFactory { w, h, config -> CloseableReference.of(Bitmap.createBitmap(w, h, config)) { it.recycle() } }
        val renderer = AnimatedDrawableRenderer(bitmaps, cache, info, scheduler, null, null)
        val drawn = mutableListOf<Int>()
        renderer.frameListener = object : AnimatedDrawableRenderer.AnimationListener {
            override fun onAnimationStarted(drawable: AnimatedDrawableRenderer, frameNr: Int) {}
            override fun onFrameDrawn(drawable: AnimatedDrawableRenderer, frameNr: Int, timeElapsed: Int) {
                drawn.add(timeElapsed)
            }
            override fun onAnimationStopped(drawable: AnimatedDrawableRenderer, frameNr: Int) {}
        }
        assertEquals(3, renderer.frameCount)
        assertEquals(8, renderer.intrinsicWidth)
        // The 16x16 bounds differ from the 8x8 intrinsic size, so drawing scales the frame.
        renderer.setBounds(Rect(0, 0, 16, 16))
        val target = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
        val parent = ColorDrawable()

        // Frame 1 is not yet cached, so it is rendered into a new bitmap and the cache then holds
        // it, green at the sampled pixel.
        assertTrue(renderer.drawFrame(parent, Canvas(target), 1))
        assertEquals(Color.GREEN, cache.bitmap!!.get().getPixel(4, 4))
        assertTrue(renderer.drawFrame(parent, Canvas(target), 1))
        // The listener saw both draws, reporting elapsed values of 2 for the first and 0 for the
        // second.
        assertEquals(listOf(2, 0), drawn)
        // The second draw of frame 1 came from the cache, so the scheduler ran only once.
        assertEquals(1, rendered)

        renderer.clear()
        // This delegates to the first scheduler but refuses every frame. Frame 2 is not the one
        // the one-slot cache held, so it must be rendered, and the test expects drawFrame to
        // return false.
        val failing = AnimatedDrawableRenderer(bitmaps, cache, info, object : FrameScheduler by scheduler {
            override fun setFrame(frameNumber: Int, bitmap: Bitmap) = false
        }, null, null)
        assertFalse(failing.drawFrame(parent, Canvas(target), 2))
    }
}
