/*
 * Runs the picture editor and clip dialogs inside a bare FragmentActivity under Robolectric, with
 * the main looper idled by hand after each show or click that posts work. The first test switches
 * editor tools and colours, then opens the clip dialog from the editor and closes it. The second
 * registers MediaStoreProvider under the media store authority so the editor's confirm has
 * somewhere to write. It then draws strokes at computed screen positions and checks pixels of the
 * result and of the saved file. The third drags the clip view and checks which half of a
 * two-colour picture fills the square it returns. The last two use native graphics so pixel
 * colours are real.
 */
package com.calbenex.app.picture

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calbenex.app.R
import com.calbenex.app.picture.clip.dialog.PictureClipDialog
import com.calbenex.app.picture.clip.view.PictureClipView
import com.calbenex.app.picture.editor.dialog.PictureEditorDialog
import com.calbenex.app.picture.editor.view.PictureEditorView
import editor.EditorCallback
import java.io.File
import org.gallarel.android.sdk.eventually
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
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class PictureDialogsTest {

    /**
     * Runs every task pending on the main looper; dialogs shown through the fragment manager only
     * have views after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The editor dialog loads the picture, switches tools and colours, and its clip tool opens the
     * clip dialog on the edited picture, which turns it and closes.
     */
    @Test
    fun editorDialogEditsAndOpensClipDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val file = File(activity.cacheDir, "avatar.png")
        // A 60×40 solid blue PNG on disk, so the editor loads from a file path; the width check
        // below expects the picture's own 60, not the view's size.
        file.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }

        PictureEditorDialog.create().setImageSource(file.path, null).show(activity.supportFragmentManager)
        idle()
        val editorDialog = activity.supportFragmentManager.findFragmentByTag("PictureEditorDialog") as PictureEditorDialog
        val root = editorDialog.requireView()
        val editor = root.findViewById<PictureEditorView>(R.id.picture_editor_view)
        // The result bitmap keeps the source's size, so its width is 60.
        assertEquals(60, editor.getResultBitmap().width)

        root.findViewById<View>(R.id.picture_editor_graffiti).performClick()
        assertEquals(PictureEditorView.Mode.GRAFFITI, editor.mode)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.picture_editor_toolbar_layout).visibility)
        val red = root.findViewById<View>(R.id.picture_editor_red)
        red.performClick()
        assertTrue(red.isSelected)
        root.findViewById<View>(R.id.picture_editor_mosaic).performClick()
        assertEquals(PictureEditorView.Mode.MOSAIC, editor.mode)
        // Choosing mosaic clears graffiti's selected state: the tool buttons act as one exclusive
        // group.
        assertFalse(root.findViewById<View>(R.id.picture_editor_graffiti).isSelected)

        root.findViewById<View>(R.id.picture_editor_screenshot).performClick()
        idle()
        val clipDialog = activity.supportFragmentManager.findFragmentByTag("PictureClipDialog") as PictureClipDialog
        val clipRoot = clipDialog.requireView()
        assertNotNull(clipRoot.findViewById<View>(R.id.picture_clip_clip_view))
        clipRoot.findViewById<View>(R.id.picture_clip_image_view3).performClick()
        clipRoot.findViewById<View>(R.id.picture_clip_image_view).performClick()
        idle()
        // Passes either while the dismissal is still pending or after the fragment is fully
        // removed.
        assertTrue(clipDialog.isRemoving || !clipDialog.isAdded)
    }

    /** The device's media store: keeps each inserted picture in a file, whose path is its DATA column. */
    class MediaStoreProvider : ContentProvider() {
        /**
         * Holds files in insertion order; a URI with id n maps to files[n - 1], so the first
         * insert gets id 1.
         */
        private val files = mutableListOf<File>()
        private fun file(uri: Uri) = files[ContentUris.parseId(uri).toInt() - 1]
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Each insert adds a new entry even when the display name repeats, so two entries can
            // name the same file in the cache directory.
            files += File(context!!.cacheDir, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            return ContentUris.withAppendedId(uri, files.size.toLong())
        }
        /**
         * parseMode turns the caller's mode string, such as "w" or "rw", into the descriptor
         * flags.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }
        override fun getType(uri: Uri) = "image/png"
        /**
         * Update and delete report zero rows changed.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /**
     * The editor's back, undo, clear and confirm controls show; touched, a stroke drawn, undone,
     * drawn again and cleared is gone, and the stroke drawn after is in the picture confirm saves.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editorDialogSavesTheEditedPicture() {
        // Reports external storage as mounted, so code that checks the storage state sees it
        // available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Registers the provider under MediaStore.AUTHORITY, so inserts to the media store land in
        // the cache files above; the URI check after confirm relies on this.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val file = File(activity.cacheDir, "picture.png")
        file.outputStream().use { Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Set by the callback when the dialog finishes; it stays null until then, which is what
        // eventually waits on.
        var saved: Pair<String?, Uri?>? = null
        PictureEditorDialog.create().setImageSource(file.path, null).setCallback(object : EditorCallback {
            override fun onFinish(path: String?, uri: Uri?) { saved = path to uri }
        }).show(activity.supportFragmentManager)
        idle()
        val root = activity.supportFragmentManager.findFragmentByTag("PictureEditorDialog")!!.requireView()
        val editor = root.findViewById<PictureEditorView>(R.id.picture_editor_view)
        val (back, undo, clear, confirm) = listOf(R.id.picture_editor_back_button, R.id.picture_editor_close_button,
            R.id.picture_editor_flip_button, R.id.picture_editor_title_text).map { root.findViewById<View>(it) }
        // Each control must be shown and laid out with a non-zero size, not merely present in the
        // view tree.
        listOf(back, undo, clear, confirm).forEach { assertTrue(it.isShown && it.width > 0 && it.height > 0) }
        assertEquals("Confirm", (confirm as TextView).text.toString())

        // A picture row's stroke, drawn across the editor where the picture shows.
        val scale = minOf(editor.width / 200f, editor.height / 120f)
        fun stroke(row: Int) {
            // Converts a picture row to a screen y, assuming the fitted picture is centred
            // vertically. In the 1000×900 example, row 60 is at (900 - 600) / 2 + 60 × 5 = 450.
            val y = (editor.height - 120 * scale) / 2 + row * scale
            val time = SystemClock.uptimeMillis()
            // Down, move and up, 20 ms apart, at a quarter, half and three quarters of the width.
            // The stroke crosses the middle column, which is column 100 of the picture.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
                editor.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20L, action, editor.width * (1 + i) / 4f, y, 0))
            }
        }
        // Reads column 100, the middle of the picture, where every stroke passes.
        fun pixel(row: Int) = editor.getResultBitmap().getPixel(100, row)
        root.findViewById<View>(R.id.picture_editor_graffiti).performClick()
        root.findViewById<View>(R.id.picture_editor_green).performClick()
        stroke(60)
        assertEquals(Color.GREEN, pixel(60))
        undo.performClick()
        // Undo takes the green stroke back, and the row shows the original blue again.
        assertEquals(Color.BLUE, pixel(60))
        stroke(60)
        root.findViewById<View>(R.id.picture_editor_mosaic).performClick()
        assertTrue(clear.isShown)
        clear.performClick()
        // Clear removes the second stroke, drawn before mosaic was chosen, so row 60 is blue
        // again.
        assertEquals(Color.BLUE, pixel(60))
        root.findViewById<View>(R.id.picture_editor_graffiti).performClick()
        // This stroke, drawn after the clear, is the only edit that should remain in the saved
        // picture.
        stroke(30)

        confirm.performClick()
        // The callback may come after the click returns, so the test waits until saved is set.
        val (path, uri) = eventually { saved }
        assertEquals(MediaStore.AUTHORITY, uri!!.authority)
        val picture = File(path!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // The saved file has the source's 200×120 size, not the editor's size.
        assertEquals(200 to 120, picture.width to picture.height)
        assertEquals(Color.GREEN, picture.getPixel(100, 30))
        assertEquals(Color.BLUE, picture.getPixel(100, 60))
        // Confirm also closes the editor dialog.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("PictureEditorDialog") == null)
    }

    /** The clip dialog's frame takes its screen, and it returns the part of the picture dragged into the frame. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun clipDialogReturnsThePartOfThePictureInItsFrame() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // The left 100 columns are red and the right 100 stay blue.
        Canvas(picture).drawRect(0f, 0f, 100f, 100f, Paint().apply { color = Color.RED })
        PictureClipDialog.newInstance().setBitmap(picture).show(activity.supportFragmentManager)
        idle()
        val clip = (activity.supportFragmentManager.findFragmentByTag("PictureClipDialog") as PictureClipDialog).requireView()
                .findViewById<PictureClipView>(R.id.picture_clip_clip_view)
        // Dragged to the right, the picture's left (red) half fills the frame.
        clip.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Moves one full view width to the right, so the picture's left part slides into the
        // frame.
        clip.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10f + clip.width, 10f, 0))
        val clipped = clip.clippedBitmap()
        // The frame is square, and the returned bitmap is wider than the picture's 100-pixel red
        // half.
        assertTrue(clipped.width > 100)
        assertEquals(clipped.width, clipped.height)
        // Samples three quarters across and half way down the result; after the drag, that point
        // is still inside the red half.
        assertEquals(Color.RED, clipped.getPixel(clipped.width * 3 / 4, clipped.height / 2))
    }
}
