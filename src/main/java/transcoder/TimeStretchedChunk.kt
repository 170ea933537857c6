/*
 * Chunk subtype that also keeps the pre-interpolation timestamp and the stretch ratio.
 */
package transcoder

import java.nio.ByteBuffer

class TimeStretchedChunk(
    buffer: ByteBuffer,
    val rawTimeUs: Long,
    timeUs: Long,
    val timeStretch: Double,
    release: (reset: Boolean) -> Unit
) : Chunk(buffer, timeUs, release)
