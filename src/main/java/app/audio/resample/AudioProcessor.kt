/*
 * Picks a channel-conversion AudioProcessor from mono or stereo input and output counts. Each
 * processor reports the output buffer size needed for a given input size and converts samples from
 * one ShortBuffer into another.
 */
package app.audio.resample

import java.nio.ShortBuffer

interface AudioProcessor{

    companion object ProcessorFactory{

        fun createProcessor(inputChannels: Int,outputChannels: Int): AudioProcessor{

            // Only 1 or 2 channels pass; check throws IllegalStateException for any other count.
            check(inputChannels in setOf(1, 2)){
                "Input channel count not supported: $inputChannels"
            }

            check(outputChannels in setOf(1, 2)){
                "Input channel count not supported: $inputChannels"
            }

            // Fewer input than output channels gives upmix, more gives downmix, and equal gives
            // copy; for example, 1 in and 2 out gives ChannelUpmixProcessor.
            return when {
                inputChannels < outputChannels -> ChannelUpmixProcessor()
                inputChannels > outputChannels -> ChannelDownmixProcessor()
                else -> ChannelCopyProcessor()
            }
        }
    }

    fun outputSizeFor(inputSize:Int): Int

    fun process(inputBuffer: ShortBuffer,outputBuffer: ShortBuffer)
}
