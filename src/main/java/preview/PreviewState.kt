package preview

import android.text.Spannable

/**
 * The preview state
 */
sealed class PreviewState {

    /**
     * Idle, Hidden and Loading carry no data, so each is a single shared object.
     */
    object Idle : PreviewState()

    object Hidden : PreviewState()

    object Loading : PreviewState()

    /**
     * Show the preview data
     */
    data class PreviewData(
            /** event id for which we intend to show preview */
            val eventId: String,
            /** the text as Spannable */
            val spannable: Spannable?,
            /** link previews' data */
            val previewLinkDatas: List<PreviewLinkData>?
    ) : PreviewState()
}
