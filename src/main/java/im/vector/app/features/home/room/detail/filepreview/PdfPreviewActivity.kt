/*
 * Displays a PDF from a URI. newIntent wraps the URI in a parcelable args object under one extra
 * key; onCreate reads it back and passes the URI to the PDF view in the binding that getBinding
 * inflates.
 */
package im.vector.app.features.home.room.detail.filepreview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PdfViewBinding

@AndroidEntryPoint
class PdfPreviewActivity : Hilt_PdfPreviewActivity<PdfViewBinding>() {

	companion object {

		private const val EXTRA_ARGS_URI = "EXTRA_ARGS_URI"
		fun newIntent(
				context: Context,
				uri: Uri
		) = Intent(context, PdfPreviewActivity::class.java).apply {
			val args = PdfPreviewActivityArgs(uri)
			putExtra(EXTRA_ARGS_URI, args)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// API 33 and later use the typed lookup. Older versions cast the untyped result, so a
		// missing or mismatched extra gives null.
		val args = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			intent.getParcelableExtra(EXTRA_ARGS_URI, PdfPreviewActivityArgs::class.java)
		} else {
			@Suppress("DEPRECATION")
			intent.getParcelableExtra(EXTRA_ARGS_URI) as? PdfPreviewActivityArgs
		})
		// The viewer pages vertically from the first page, with no password, no scroll handle and
		// no gaps between pages.
		views.pdfView.fromUri(args?.uri)
				.enableSwipe(true)
				.swipeHorizontal(false)
				.enableDoubletap(true)
				.defaultPage(0)
				.enableAnnotationRendering(false)
				.password(null)
				.scrollHandle(null)
				.enableAntialiasing(true)
				.spacing(0)
				.load()
	}

	override fun getBinding() = PdfViewBinding.inflate(layoutInflater)

}
