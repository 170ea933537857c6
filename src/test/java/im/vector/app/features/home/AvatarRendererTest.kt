package im.vector.app.features.home

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import im.vector.app.core.di.SingletonC
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import org.gallarel.android.sdk.api.util.MatrixItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** With no picture, a user's avatar is their initial on the colour that their id picks, the same each time. */
@RunWith(RobolectricTestRunner::class)
class AvatarRendererTest {

    @Test
    fun userWithoutPictureGetsTheColourOfTheirId() {
        val app = RuntimeEnvironment.getApplication()
        val renderer = SingletonC(app).home.avatarRenderer.get()
        val imageView = ImageView(app)

        renderer.render(MatrixItem.Entry("@alice:local", "Alice"), imageView)

        val bitmap = (imageView.drawable as BitmapDrawable).bitmap
        val expected = ContextCompat.getColor(app, MatrixItemColorProvider.getColorResFromUserId("@alice:local"))
        // A point inside the circle and off the letter.
        assertEquals(expected, bitmap.getPixel(bitmap.width / 2, bitmap.height / 10))
    }
}
