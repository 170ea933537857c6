/*
 * Copies all remaining input samples into output unchanged, and rejects any call whose two rates
 * differ.
 */
package audio.resample;

import java.nio.ShortBuffer;

public class PassThroughAudioResampler implements AudioResampler {
    @Override
    public void resample(ShortBuffer input, int inputRate, ShortBuffer output, int outputRate, int channels) {
        if(inputRate != outputRate) {
            throw new IllegalArgumentException("Illegal use of PassThroughAudioResampler");
        }
        output.put(input);
    }
}
