package app.audio.resample

import java.nio.ShortBuffer

/**
 * Same channel count on both sides: samples are copied as they are.
 */
class ChannelCopyProcessor : AudioProcessor {
    override fun outputSizeFor(inputSize: Int): Int = inputSize

    override fun process(inputBuffer: ShortBuffer, outputBuffer: ShortBuffer) {
        val count = minOf(inputBuffer.remaining(), outputBuffer.remaining())
        val limit = inputBuffer.limit()
        inputBuffer.limit(inputBuffer.position() + count)
        outputBuffer.put(inputBuffer)
        inputBuffer.limit(limit)
    }
}
