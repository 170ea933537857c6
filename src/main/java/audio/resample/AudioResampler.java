/*
 * Contract for converting interleaved 16-bit samples between rates, with shared downsampling,
 * upsampling and pass-through instances.
 */
package audio.resample;

import java.nio.ShortBuffer;

public interface AudioResampler {
    public AudioResampler downsampler = new DownsampleAudioResampler();
    public AudioResampler upsampler = new UpsampleAudioResampler();
    public AudioResampler passThrough = new PassThroughAudioResampler();
    void resample(ShortBuffer input, int inputRate, ShortBuffer output, int outputRate, int channels);
}
