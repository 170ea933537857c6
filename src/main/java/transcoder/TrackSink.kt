/*
 * Pipeline channel that can create an input Surface for a format and receive format changes.
 */
package transcoder

import com.otaliastudios.transcoder.internal.pipeline.Channel
import android.media.MediaFormat
import android.view.Surface

interface TrackSink : Channel {
    fun createSurface(sourceFormat: MediaFormat): Surface

    fun onFormatChanged(format: MediaFormat)
}
