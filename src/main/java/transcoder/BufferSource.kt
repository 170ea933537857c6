package transcoder

import al.b_2
import android.view.Surface
import java.nio.ByteBuffer

/**
 * nextBuffer returns null when no buffer is available yet.
 */
interface BufferSource : b_2 {
    val surface: Surface?

    /**
     * Get the next available ByteBuffer.
     */
    fun nextBuffer(): Pair<ByteBuffer, Int>?

}
