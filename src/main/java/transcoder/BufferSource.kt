/*
 * Pipeline channel that exposes an optional Surface and hands out buffers paired with an Int.
 */
package transcoder

import com.otaliastudios.transcoder.internal.pipeline.Channel
import android.view.Surface
import java.nio.ByteBuffer

interface BufferSource : Channel {
    val surface: Surface?

    /**
     * Get the next available ByteBuffer.
     */
    fun nextBuffer(): Pair<ByteBuffer, Int>?

}
