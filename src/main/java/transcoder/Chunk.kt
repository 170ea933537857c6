package transcoder

import java.nio.ByteBuffer

/**
 * A chunk of bytes with a timestamp and a release callback.
 */
open class Chunk(
    val buffer: ByteBuffer,
    val timeUs: Long,
    val release: (reset: Boolean) -> Unit
)
