/*
 * Runs the resampler, the stretcher and the channel processors on short 16-bit sample arrays and
 * reads back what each one wrote.
 */
package audio

import app.audio.resample.AudioProcessor
import audio.resample.AudioResamplerSelector
import audio.stretch.SmartAudioStretcher
import java.nio.ShortBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AudioProcessingTest {

    private fun ramp(size: Int) = ShortBuffer.wrap(ShortArray(size) { (it * 10).toShort() })

    /**
     * The array is sized to the write position, then flip makes the written samples readable from
     * index zero.
     */
    private fun ShortBuffer.written(): ShortArray = ShortArray(position()).also { flip(); get(it) }

    /** Resampling changes the number of frames by the ratio of the rates; equal rates copy. */
    @Test
    fun resamplesBetweenRates() {
        val selector = AudioResamplerSelector()
        val up = ShortBuffer.allocate(200)
        // With 2 channels, 88 samples going from 22050 to 44100 Hz double to 176, and the next
        // call halves 176 back to 88.
        selector.resample(ramp(88), 22050, up, 44100, 2)
        assertEquals(176, up.position())
        val down = ShortBuffer.allocate(200)
        selector.resample(ramp(176), 44100, down, 22050, 2)
        assertEquals(88, down.position())
        val same = ShortBuffer.allocate(200)
        selector.resample(ramp(50), 16000, same, 16000, 1)
        assertArrayEquals(ramp(50).array(), same.written())
    }

    /** Stretching fills or cuts the input to the output's size. */
    @Test
    fun stretchesToOutputSize() {
        val longer = ShortBuffer.allocate(120)
        SmartAudioStretcher().stretch(ramp(80), longer, 2)
        assertEquals(120, longer.position())
        val shorter = ShortBuffer.allocate(40)
        val input = ramp(80)
        SmartAudioStretcher().stretch(input, shorter, 2)
        // Cutting keeps the first 40 samples of the ramp unchanged.
        assertArrayEquals(ramp(40).array(), shorter.written())
    }

    /** Channel processors turn mono into stereo and back. */
    @Test
    fun remixesChannels() {
        val up = AudioProcessor.createProcessor(1, 2)
        val stereo = ShortBuffer.allocate(up.outputSizeFor(3))
        up.process(ShortBuffer.wrap(shortArrayOf(1, 2, 3)), stereo)
        assertArrayEquals(shortArrayOf(1, 1, 2, 2, 3, 3), stereo.written())
        val down = AudioProcessor.createProcessor(2, 1)
        val mono = ShortBuffer.allocate(down.outputSizeFor(4))
        down.process(ShortBuffer.wrap(shortArrayOf(10, 20, -10, -30)), mono)
        // Down-mixing averages each pair: (10 + 20) / 2 = 15 and (-10 - 30) / 2 = -20.
        assertArrayEquals(shortArrayOf(15, -20), mono.written())
        // Asking for six input channels to stereo throws instead of returning a processor.
        assertThrows(IllegalStateException::class.java) { AudioProcessor.createProcessor(6, 2) }
    }
}
