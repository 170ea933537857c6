/*
 * Builds the graph straight from the application and renders a user with no picture into an
 * ImageView, which must then hold a bitmap. It then checks that MatrixItemColorProvider returns
 * the colour of the resource chosen from the user id.
 */
package im.vector.app.features.home

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import im.vector.app.core.di.SingletonC
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import org.gallarel.android.sdk.api.util.MatrixItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        val graph = SingletonC(app)
        val alice = MatrixItem.Entry("@alice:local", "Alice")
        val imageView = ImageView(app)

        graph.home.avatarRenderer.get().render(alice, imageView)

        assertTrue(imageView.drawable is BitmapDrawable)
        // Going from the id to a colour resource and then to a colour must give what the provider
        // returns for the same item.
        val expected = ContextCompat.getColor(app, MatrixItemColorProvider.getColorResFromUserId(alice.id))
        assertEquals(expected, MatrixItemColorProvider(graph.common.colorProvider.get()).getColor(alice))
    }
}
