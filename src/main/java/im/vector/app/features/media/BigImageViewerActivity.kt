/*
 * Full-screen viewer for one image url, started through newIntent. onCreate installs the
 * process-wide image loader before super.onCreate runs. initUiAndData then sets the toolbar title
 * and turns an mxc url into a download url through the active session. It passes the result to the
 * zoomable view. A missing url, or an mxc url with no session or no download url, closes the
 * activity.
 */
package im.vector.app.features.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.ui.binding.ImageViewerBinding
import com.github.piasy.biv.BigImageViewer
import dagger.hilt.android.AndroidEntryPoint

/** Shows one image full screen, zoomable, under a title: an avatar, for one. */
@AndroidEntryPoint
class BigImageViewerActivity : Hilt_BigImageViewerActivity<ImageViewerBinding>() {

    override fun getBinding() = ImageViewerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The viewer's layout can only be inflated once the viewer has its image loader.
        installImageLoader(this)
        super.onCreate(savedInstanceState)
    }

    override fun initUiAndData() {
        setupToolbar(views.toolbar).allowBack().setTitle(intent.getStringExtra(EXTRA_TITLE))
        // Without an image url there is nothing to show, so the activity finishes at once.
        val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL) ?: return finish()
        // An mxc url has to be resolved through the active session, and any other url is shown as
        // it is.
        val resolved = if (imageUrl.startsWith(MXC_PREFIX)) {
            activeSessionHolder.getSafeActiveSession()?.contentUrlResolver()?.getDownloadUrl(imageUrl) ?: return finish()
        } else {
            imageUrl
        }
        views.imageView.showImage(Uri.parse(resolved))
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"
        private const val MXC_PREFIX = "mxc://"

        /**
         * Volatile, so a thread that sees true also sees the completed initialization. Together
         * with the lock, this makes initialize run once per process however many viewers are
         * created.
         */
        @Volatile private var loaderInstalled = false

        private fun installImageLoader(context: Context) {
            // Fast path: once the loader is installed, later activities skip the lock.
            if (loaderInstalled) return
            synchronized(this) {
                // Checked again under the lock, because two threads can both pass the first check
                // before either one installs the loader.
                if (!loaderInstalled) {
                    BigImageViewer.initialize(GlideFileImageLoader(context))
                    loaderInstalled = true
                }
            }
        }

        /**
         * The title may be null, and the activity then shows the toolbar without one.
         */
        fun newIntent(context: Context, title: String?, imageUrl: String): Intent =
                Intent(context, BigImageViewerActivity::class.java)
                        .putExtra(EXTRA_TITLE, title)
                        .putExtra(EXTRA_IMAGE_URL, imageUrl)
    }
}
