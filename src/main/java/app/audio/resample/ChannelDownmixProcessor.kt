/*
 * Turns interleaved stereo 16-bit samples into mono, one output sample per left/right pair, so an
 * odd input size is rounded down.
 */
package app.audio.resample

import java.nio.ShortBuffer

/**
 * Stereo to mono: each left/right pair becomes their average.
 */
class ChannelDownmixProcessor : AudioProcessor {
    override fun outputSizeFor(inputSize: Int): Int = inputSize / 2

    override fun process(inputBuffer: ShortBuffer, outputBuffer: ShortBuffer) {
        val frames = minOf(inputBuffer.remaining() / 2, outputBuffer.remaining())
        repeat(frames) {
            val left = inputBuffer.get().toInt()
            val right = inputBuffer.get().toInt()
            // The sum is taken as Int, so 32767+32767 cannot overflow, and the division truncates
            // toward zero: -3 and 0 give -1.
            outputBuffer.put(((left + right) / 2).toShort())
        }
    }
}
