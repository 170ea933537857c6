package transcoder

import al.b_2
import android.media.MediaFormat
import android.view.Surface

/**
 * Sink that creates a Surface from the source format and receives format changes.
 */
interface TrackSink : b_2 {
    fun createSurface(sourceFormat: MediaFormat): Surface

    fun onFormatChanged(format: MediaFormat)
}
