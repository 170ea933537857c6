package app.audio.resample

import java.nio.ShortBuffer

/**
 * Mono to stereo: each input sample is written to both channels.
 */
class ChannelUpmixProcessor : AudioProcessor {
    override fun outputSizeFor(inputSize: Int): Int = inputSize * 2

    override fun process(inputBuffer: ShortBuffer, outputBuffer: ShortBuffer) {
        val frames = minOf(inputBuffer.remaining(), outputBuffer.remaining() / 2)
        repeat(frames) {
            val sample = inputBuffer.get()
            outputBuffer.put(sample)
            outputBuffer.put(sample)
        }
    }
}
