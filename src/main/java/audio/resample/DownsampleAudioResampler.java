package audio.resample;

import java.nio.Buffer;
import java.nio.ShortBuffer;

/**
 * This class tries to minimize work on the downsample task. It does this by determining the number of samples
 * to skip on the incoming buffer in order to match the desired outgoing sampleRate. Mono (1) and stereo (2)
 * channels are supported.
 */
public class DownsampleAudioResampler implements AudioResampler {

    @Override
    public void resample(ShortBuffer input, int inputRate, ShortBuffer output, int outputRate, int channels) {
        // Equal rates pass this check; the zero-skip case then leaves the loop at once and the
        // tail below copies every frame.
        if(inputRate < outputRate) {
            throw new IllegalArgumentException("Illegal use of DownsampleAudioResampler");
        } else if (channels != 1 && channels != 2) {
            throw new IllegalArgumentException("Illegal use of DownsampleAudioResampler. Channels:" + channels);
        }

        // Counted in frames (one short per channel), not shorts. Any remainder left by odd stereo
        // data is not counted.
        int count = input.remaining() / channels;
        // Example: 480 mono frames at 48000 going to 16000 give 160 kept and 320 skipped.
        int outCount = (int) Math.ceil(count * ((double) outputRate / (double) inputRate));
        int skipCount = count - outCount;

        // Both ratios start at 1.0, so the >= below always keeps the first frame. With 0 over 0,
        // float division gives NaN rather than throwing.
        float outCRatio = ratio(outCount, outCount);
        float skipCRatio = ratio(skipCount, skipCount);

        int ocCount = outCount;
        int scCount = skipCount;
        while (ocCount > 0 && scCount > 0) {
            // Whichever stream has the larger share still to go moves next, which spreads the
            // skips evenly between the kept frames.
            if(outCRatio >= skipCRatio) {
                output.put(input.get());
                if (channels == 2) {
                    output.put(input.get());
                }
                ocCount--;
                outCRatio = ratio(ocCount, outCount);
            } else {
                ((Buffer) input).position(input.position() + channels);
                scCount--;
                skipCRatio = ratio(scCount, skipCount);
            }
        }
        // The loop ends when either count runs out; kept frames still go out, skipped ones are
        // still consumed.
        for (; ocCount > 0; ocCount--) {
            output.put(input.get());
            if (channels == 2) output.put(input.get());
        }
        ((Buffer) input).position(input.position() + scCount * channels);

    }

    /**
     * Float division: a zero denominator gives NaN or infinity rather than an exception.
     */
    public static float ratio(int count, int outCount) {
        return (float)count / (float)outCount;
    }
}
