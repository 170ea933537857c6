/*
 * Raises the sample rate by mixing original frames with duplicates of the frame last written to
 * output. Two ratios track what fraction of originals and of duplicates is still left. At each
 * step the larger fraction goes next, with originals winning ties, which spreads the duplicates
 * evenly. Output must have room for every extra frame.
 */
package audio.resample;

import java.nio.ShortBuffer;

public class UpsampleAudioResampler implements AudioResampler {

    @Override
    public void resample(ShortBuffer input, int inputRate, ShortBuffer output, int outputRate, int channels) {
        if(inputRate > outputRate) {
            throw new IllegalArgumentException("Illegal use of UpsampleAudioResampler");
        } else if (channels != 1 && channels != 2) {
            throw new IllegalArgumentException("Illegal use of UpsampleAudioResampler. Channels:" + channels);
        }

        int count = input.remaining() / channels;
        // Example: 100 frames going from 44100 to 48000 gives ceil(108.84) = 109 output frames, so
        // 9 duplicates are added.
        int outCount = (int) Math.ceil(count * ((double) outputRate / (double) inputRate));
        int upsampleCount = outCount - count;

        // Both ratios start at 1, so the tie rule writes an original first and a duplicate always
        // has a frame to copy.
        float mainCRatio = ratio(count, count);
        float upsampleCRatio = ratio(upsampleCount, upsampleCount);

        int mCount = count;
        int mcCount = upsampleCount;
        while (mCount > 0 && mcCount > 0) {
            if(mainCRatio >= upsampleCRatio) {
                output.put(input.get());
                if(channels == 2) {
                    output.put(input.get());
                }
                mCount--;
                mainCRatio = ratio(mCount, count);
            } else {
                // previousSample reads the value one frame back from the current output position.
                // For stereo the second read, taken after one put, lands on the right channel of
                // that same frame.
                output.put(previousSample(output, input, 1, channels));
                if (channels == 2) {
                    output.put(previousSample(output, input, 2, channels));
                }
                mcCount--;
                upsampleCRatio = ratio(mcCount, upsampleCount);
            }
        }
        // The loop ends when either count runs out; the other's frames still go out.
        for (; mCount > 0; mCount--) {
            output.put(input.get());
            if (channels == 2) output.put(input.get());
        }
        // Leftover duplicates keep repeating the last frame written.
        for (; mcCount > 0; mcCount--) {
            output.put(previousSample(output, input, 1, channels));
            if (channels == 2) output.put(previousSample(output, input, 2, channels));
        }


    }

    public static float ratio(int count, int outCount) {
        return (float)count / (float)outCount;
    }

    public static short previousSample(ShortBuffer output, ShortBuffer input, int offset, int channels) {
        return output.get(output.position() - channels);
    }
}
