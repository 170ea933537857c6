package p13

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calbenex.app.R
import com.calbenex.app.picture.clip.dialog.PictureClipDialog
import com.calbenex.app.picture.clip.view.PictureClipView
import com.calbenex.app.picture.editor.dialog.PictureEditorDialog
import com.calbenex.app.picture.editor.view.PictureEditorView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class PictureDialogsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The editor dialog loads the picture, switches tools and colours, and its clip tool opens the
     * clip dialog on the edited picture, which turns it and closes.
     */
    @Test
    fun editorDialogEditsAndOpensClipDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val file = File(activity.cacheDir, "avatar.png")
        file.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }

        PictureEditorDialog.create().setImageSource(file.path, null).show(activity.supportFragmentManager)
        idle()
        val editorDialog = activity.supportFragmentManager.findFragmentByTag("PictureEditorDialog") as PictureEditorDialog
        val root = editorDialog.requireView()
        val editor = root.findViewById<PictureEditorView>(R.id.picture_editor_view)
        assertEquals(60, editor.getResultBitmap().width)

        root.findViewById<View>(R.id.picture_editor_graffiti).performClick()
        assertEquals(PictureEditorView.Mode.GRAFFITI, editor.mode)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.picture_editor_toolbar_layout).visibility)
        val red = root.findViewById<View>(R.id.picture_editor_red)
        red.performClick()
        assertTrue(red.isSelected)
        root.findViewById<View>(R.id.picture_editor_mosaic).performClick()
        assertEquals(PictureEditorView.Mode.MOSAIC, editor.mode)
        assertFalse(root.findViewById<View>(R.id.picture_editor_graffiti).isSelected)

        root.findViewById<View>(R.id.picture_editor_screenshot).performClick()
        idle()
        val clipDialog = activity.supportFragmentManager.findFragmentByTag("PictureClipDialog") as PictureClipDialog
        val clipRoot = clipDialog.requireView()
        assertNotNull(clipRoot.findViewById<View>(R.id.picture_clip_clip_view))
        clipRoot.findViewById<View>(R.id.picture_clip_image_view3).performClick()
        clipRoot.findViewById<View>(R.id.picture_clip_image_view).performClick()
        idle()
        assertTrue(clipDialog.isRemoving || !clipDialog.isAdded)
    }

    /** The clip dialog's frame takes its screen, and it returns the part of the picture dragged into the frame. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun clipDialogReturnsThePartOfThePictureInItsFrame() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        Canvas(picture).drawRect(0f, 0f, 100f, 100f, Paint().apply { color = Color.RED })
        PictureClipDialog.newInstance().setBitmap(picture).show(activity.supportFragmentManager)
        idle()
        val clip = (activity.supportFragmentManager.findFragmentByTag("PictureClipDialog") as PictureClipDialog).requireView()
                .findViewById<PictureClipView>(R.id.picture_clip_clip_view)
        // Dragged to the right, the picture's left (red) half fills the frame.
        clip.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        clip.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10f + clip.width, 10f, 0))
        val clipped = clip.clippedBitmap()
        assertTrue(clipped.width > 100)
        assertEquals(clipped.width, clipped.height)
        assertEquals(Color.RED, clipped.getPixel(clipped.width * 3 / 4, clipped.height / 2))
    }
}
