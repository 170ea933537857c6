/*
 * Carries the PDF URI from newIntent to onCreate as an intent extra.
 */
package im.vector.app.features.home.room.detail.filepreview

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PdfPreviewActivityArgs(
        val uri: Uri,
) : Parcelable
