/*
 * Checks Glide resource transcoders: bitmap to encoded bytes, bitmap to bitmap drawable, drawable
 * to bytes chosen by drawable kind, and the identity transcoder.
 */
package app.transcode3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GlideTranscodersTest {

    /**
     * A pool adapter that keeps no bitmaps for reuse.
     */
    private val pool = BitmapPoolAdapter()

    /**
     * A 40 by 30 solid red bitmap, so its size and any single pixel identify it after a round
     * trip.
     */
    private fun picture() = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

    /** A bitmap becomes encoded bytes, a bitmap drawable, and drawables go by their kind. */
    @Test
    fun transcodesBitmapsAndDrawables() {
        // PNG is lossless, so the decoded pixel stays exactly red.
        val bytes = BitmapBytesTranscoder(Bitmap.CompressFormat.PNG, 100)
            .transcode(BitmapResource(picture(), pool), Options()).get()
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(40 to 30, decoded.width to decoded.height)
        assertEquals(Color.RED, decoded.getPixel(5, 5))

        val drawable = BitmapDrawableTranscoder(RuntimeEnvironment.getApplication().resources)
            .transcode(BitmapResource(picture(), pool), Options()).get()
        assertEquals(40, drawable.bitmap.width)

        // A bitmap drawable goes through the bitmap bytes transcoder, and the test expects a
        // colour drawable to give null.
        val byKind = DrawableBytesTranscoder(pool, BitmapBytesTranscoder(), GifBytesTranscoder())
        val fromDrawable = byKind.transcode(SimpleResource<Drawable>(BitmapDrawable(null, picture())), Options()).get()
        assertEquals(40, BitmapFactory.decodeByteArray(fromDrawable, 0, fromDrawable.size).width)
        assertNull(byKind.transcode(SimpleResource<Drawable>(ColorDrawable(Color.BLUE)), Options()))

        val resource = SimpleResource("same")
        // Identity returns the very same resource object.
        assertSame(resource, UnitTranscoder.identity<String>().transcode(resource, Options()))
    }
}
