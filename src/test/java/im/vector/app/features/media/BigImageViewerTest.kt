/*
 * Writes an 8 by 8 red PNG to the cache and opens it through the navigator under a title. It then
 * builds the BigImageViewerActivity that was started. It polls for up to 10 seconds until the
 * image view reports a loaded file, running main-looper tasks between 20 ms sleeps. Finally it
 * checks the toolbar title and that the loaded file has the source file's length.
 */
package im.vector.app.features.media

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import im.vector.app.core.CoreTestApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** An image opened by the navigator shows full screen under its title, its file fetched by the viewer's loader. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class BigImageViewerTest {

    @Test
    fun anImageOpenedByTheNavigatorIsLoadedUnderItsTitle() {
        val app = RuntimeEnvironment.getApplication() as CoreTestApplication
        val file = File(app.cacheDir, "avatar.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }

        app.graph.core.navigator.get().openBigImageViewer(app, "Avatar", Uri.fromFile(file).toString())
        val activity = Robolectric.buildActivity(BigImageViewerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // On timeout the loop simply ends, and the still-null file then fails the length assert.
        while (activity.views.imageView.currentImageFile == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("Avatar", activity.views.toolbar.title)
        assertEquals(file.length(), activity.views.imageView.currentImageFile?.length())
    }
}
