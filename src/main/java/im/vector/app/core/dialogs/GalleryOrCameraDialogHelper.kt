package im.vector.app.core.dialogs

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import resources.ColorProvider
import resources.R
import time.Clock
import java.io.File

/**
 * Asks whether to take a picture with the camera or to pick one from the gallery, and hands the
 * picture's uri to the fragment, which is the [Listener]; null when the user gave up.
 */
class GalleryOrCameraDialogHelper(
        private val fragment: Fragment,
        private val colorProvider: ColorProvider,
        private val clock: Clock
) {

    interface Listener {
        fun onImageReady(uri: Uri?)
    }

    private val listener = fragment as Listener
    private val registry = fragment.requireActivity().activityResultRegistry
    private val key = "GalleryOrCamera_" + System.identityHashCode(fragment)

    private val pickImage = registry.register("$key.gallery", ActivityResultContracts.GetContent()) { listener.onImageReady(it) }

    private val takePicture = registry.register("$key.camera", ActivityResultContracts.TakePicturePreview()) { bitmap ->
        listener.onImageReady(bitmap?.let { saveToCache(it) })
    }

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                pickImage.unregister()
                takePicture.unregister()
            }
        })
    }

    fun show() {
        val context = fragment.requireContext()
        MaterialAlertDialogBuilder(context)
                .setItems(arrayOf(context.getString(R.string.option_take_photo), context.getString(R.string.attachment_type_gallery))) { _, which ->
                    if (which == 0) takePicture.launch(null) else pickImage.launch("image/*")
                }
                .setNegativeButton(R.string.action_cancel, null)
                .show()
    }

    private fun saveToCache(bitmap: Bitmap): Uri {
        val file = File(fragment.requireContext().cacheDir, "picture_${clock.epochMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }
}
