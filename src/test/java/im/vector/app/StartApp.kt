/*
 * Launches the app from its launcher intent and follows the chain of screens it starts, up to
 * MAX_SCREENS. Each activity is built, given time to work until it starts another, and drawn to a
 * PNG under target/screens. The intent it started becomes the next screen to build, and the loop
 * ends when a screen starts nothing in time.
 */
package im.vector.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the app as Android does, from its launcher intent, follows
 * each screen it opens, and saves a picture of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = org.robolectric.RuntimeEnvironment.getApplication() as VectorApplication
        // Every later screen comes from the intent the previous one started.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("the app has a launcher activity", intent)
        var step = 0
        while (intent != null && step < MAX_SCREENS) {
            // Builds the class the intent names, so the intent's component must be set.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            intent = waitForNextScreen(activity)
            // The picture is taken after the wait, so it shows the screen once it has worked.
            // Names start at 1, for example "1-MainActivity".
            save(activity, "${++step}-${activity.javaClass.simpleName}")
        }
    }

    /** Lets the screen work until it opens another, or for a while. */
    private fun waitForNextScreen(activity: Activity): Intent? {
        // Up to 100 rounds of idling and 20 ms sleeps, about two seconds plus idle time, before
        // giving up.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first intent this activity started; null stops the loop.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        // Width and height are raised to at least 1, since a bitmap can't be created with a zero
        // size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screens/$name.png")
    }

    private companion object {
        const val MAX_SCREENS = 4
    }
}
