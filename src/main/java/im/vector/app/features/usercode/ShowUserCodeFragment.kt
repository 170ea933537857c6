/*
 * Shows the user's code from the activity's UserCodeSharedViewModel, and each state fills the
 * avatar, name, id, link caption and QR code. The share button asks the view model to share, and
 * its SharePlainText event opens the system chooser. The copy button puts the caption's link on
 * the clipboard. The QR image comes from toQrCode, which draws the link's QR matrix into a bitmap.
 */
package im.vector.app.features.usercode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.QrCodeBinding
import com.airbnb.mvrx.activityViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import javax.inject.Inject

/** Shows the user's code: their avatar, name and id, the QR code of the link to them, and its sharing. */
class ShowUserCodeFragment : VectorBaseFragment<QrCodeBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val sharedViewModel: UserCodeSharedViewModel by activityViewModel()

    /**
     * Fields are injected here, before the view is created and the renderer is used.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as ShowUserCodeFragment_GeneratedInjector).injectShowUserCodeFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = QrCodeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity holds the toolbar
        views.appBar.isVisible = false
        views.qrImage.isVisible = false
        views.shareButton.setOnClickListener { sharedViewModel.handle(UserCodeActions.ShareByText) }
        views.copyButton.setOnClickListener {
            // The caption holds the share link, so copying reads it from the view. The link serves
            // as both the clip's label and its text.
            val link = views.captionText.text
            requireContext().getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(link, link))
        }
        sharedViewModel.observeViewEvents { event ->
            when (event) {
                is UserCodeShareViewEvents.SharePlainText -> startActivity(Intent.createChooser(
                        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.text), event.title))
            }
        }
        // With no matrixItem yet, the avatar and title keep what they show; with no link, the QR
        // code keeps its last image.
        sharedViewModel.onEach { state ->
            state.matrixItem?.let {
                avatarRenderer.render(it, views.logoImage)
                views.titleText.text = it.getBestName()
            }
            views.subtitleText.text = state.userId
            views.captionText.text = state.shareLink
            state.shareLink?.let { views.qrCodeView.setImageBitmap(it.toQrCode(QR_CODE_SIZE)) }
        }
    }

    companion object {
        private const val QR_CODE_SIZE = 512

        /** The QR code of [this] text (one character a byte), black on white, [size] pixels wide. */
        fun String.toQrCode(size: Int): Bitmap {
            val matrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.CHARACTER_SET to "ISO-8859-1"))
            // Pixels run row by row: pixel i sits at x = i % size, y = i / size. With size 512,
            // pixel 513 reads matrix cell (1, 1).
            val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        }

        /**
         * The user id goes under Mavericks.KEY_ARG as UserCodeArgs.
         */
        fun newInstance(userId: String) = ShowUserCodeFragment().apply {
            arguments = Bundle().apply { putParcelable(com.airbnb.mvrx.Mavericks.KEY_ARG, UserCodeArgs(userId)) }
        }
    }
}
