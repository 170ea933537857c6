package im.vector.app.core.dialogs

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.calbenex.app.R
import resources.ColorProvider
import time.Clock
import java.io.File

/**
 * Lets the user pick a picture for an avatar, from the gallery or taken with the camera, and hands
 * it to the fragment, which must be a [Listener]. Create it before the fragment is started.
 */
class GalleryOrCameraDialogHelper(
        private val fragment: Fragment,
        private val colorProvider: ColorProvider,
        private val clock: Clock,
) {

    interface Listener {
        fun onImageReady(uri: Uri?)
    }

    private val listener = fragment as? Listener ?: error("The fragment must be a GalleryOrCameraDialogHelper.Listener")

    private val pickImage = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) listener.onImageReady(uri)
    }

    private val takePhoto = fragment.registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) listener.onImageReady(save(bitmap))
    }

    fun show() {
        AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.gallery_or_camera_title)
                .setItems(arrayOf(fragment.getString(R.string.gallery_or_camera_take_photo), fragment.getString(R.string.gallery_or_camera_choose_photo))) { _, which ->
                    if (which == 0) takePhoto.launch(null) else pickImage.launch("image/*")
                }
                .setNegativeButton(R.string.action_cancel, null)
                .show()
    }

    /** Keeps the photo the camera took in the app's cache; its file's name tells when it was taken. */
    private fun save(bitmap: Bitmap): Uri {
        val file = File(fragment.requireContext().cacheDir, "photo_${clock.epochMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
