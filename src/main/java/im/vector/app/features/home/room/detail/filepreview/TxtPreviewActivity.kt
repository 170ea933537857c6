/*
 * Displays a text file from a URI as scrolling text. newIntent wraps the URI in a parcelable args
 * object. onCreate reads it back and, only when it is present, passes it to readTxtFile, which
 * streams the file line by line into the text view.
 */
package im.vector.app.features.home.room.detail.filepreview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ScrollTextBinding2 as ScrollTextBinding
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import kw.StringMatchUtils

@AndroidEntryPoint
class TxtPreviewActivity : Hilt_TxtPreviewActivity<ScrollTextBinding>() {

	companion object {

		private const val EXTRA_ARGS_URI = "EXTRA_ARGS_URI"
		fun newIntent(
				context: Context,
				uri: Uri
		) = Intent(context, TxtPreviewActivity::class.java).apply {
			val args = TxtPreviewActivityArgs(uri)
			putExtra(EXTRA_ARGS_URI, args)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val args = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			intent.getParcelableExtra(EXTRA_ARGS_URI, TxtPreviewActivityArgs::class.java)
		} else {
			@Suppress("DEPRECATION")
			intent.getParcelableExtra(EXTRA_ARGS_URI) as? TxtPreviewActivityArgs
		})
		// Without a URI the activity stays open with an empty text view.
		args?.uri?.let {
			readTxtFile(it)
		}
	}

	/**
	 * Appends each line as soon as it is read rather than building the whole text first.
	 */
	private fun readTxtFile(uri: Uri) {
		var inputStream: InputStream? = null
		var inputStreamReader: InputStreamReader? = null
		var bufferedReader: BufferedReader? = null
		try {
			inputStream = contentResolver.openInputStream(uri)
			inputStreamReader = InputStreamReader(inputStream, "UTF-8")
			bufferedReader = BufferedReader(inputStreamReader)
			// readLine drops line terminators and returns null at end of stream, so a newline is
			// appended after each line; the last line gets one even if the file did not end with
			// one.
			var line = bufferedReader.readLine()
			while (line != null) {
				// Each line goes through StringMatchUtils.toBytes, and the resulting bytes are
				// decoded as UTF-8 before being shown.
				val b: ByteArray = StringMatchUtils.toBytes(line)
				views.textView.append(String(b, 0, b.size, Charset.forName("UTF-8")))
				views.textView.append("\n")
				line = bufferedReader.readLine()
			}
		} catch (e: IOException) {
			// Keep whatever was shown before the file could no longer be read
		} finally {
			// Close everything that was opened, also when reading fails
			inputStream?.close()
			inputStreamReader?.close()
			bufferedReader?.close()
		}
	}

	override fun getBinding() = ScrollTextBinding.inflate(layoutInflater)

}
