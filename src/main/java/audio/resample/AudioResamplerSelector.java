/*
 * Chooses a resampler by comparing rates. A lower input rate goes to the upsampler, a higher one
 * to the downsampler, and equal rates pass through unchanged.
 */
package audio.resample;

import java.nio.ShortBuffer;

public class AudioResamplerSelector implements AudioResampler {

    @Override
    public void resample(ShortBuffer input, int inputRate, ShortBuffer output, int outputRate, int channels) {
        if (inputRate < outputRate) {
            upsampler.resample(input, inputRate, output, outputRate, channels);
        } else if(inputRate > outputRate) {
            downsampler.resample(input, inputRate, output, outputRate, channels);
        } else {
            passThrough.resample(input, inputRate, output, outputRate, channels);
        }
    }
}
