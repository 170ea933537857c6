/*
 * Lengthens mono or stereo audio by mixing small random noise frames among the real frames, where
 * a stereo frame is two samples. The number of noise frames is the output's extra room in whole
 * frames. The loop compares the fraction of each kind still left, so noise is spread through the
 * input rather than bunched at one end.
 */
package audio.stretch;

import java.nio.ShortBuffer;
import java.util.Random;

public class InsertAudioStretcher implements AudioStretcher {

    public static final Random random = new Random();

    public static short randomSample() {
        // Values fall in 0..299, a quiet level within the signed 16-bit sample range.
        return (short) random.nextInt(300);
    }

    public static float ratio(int parts, int total) {
        return ((float) parts) / total;
    }

    @Override
    public void stretch(ShortBuffer inAudioSamples, ShortBuffer outAudioSamples, int channelsNum) {
        if (inAudioSamples.remaining() >= outAudioSamples.remaining()) {
            throw new IllegalArgumentException("Illegal use of AudioStretcher.INSERT");
        }
        if ((channelsNum != 1) && (channelsNum != 2)) {
            throw new IllegalArgumentException("Illegal use of AudioStretcher.INSERT. Channels:" + channelsNum);
        }

        int audioSamplesTotal = inAudioSamples.remaining() / channelsNum;
        // Extra frames, rounded down; e.g. stereo with 8 input and 13 output samples gives 4 real
        // and 2 noise frames.
        int fakeAudioSamples = (int) Math.floor((double) (outAudioSamples.remaining() - inAudioSamples.remaining()) / channelsNum);

        int fakeAudioSamplesTotal = fakeAudioSamples;
        // Both fractions start at 1.0, so on a tie a real frame is written first.
        float totalRatio = ratio(fakeAudioSamples, fakeAudioSamples);
        float audioRatio = ratio(audioSamplesTotal, audioSamplesTotal);

        int audioSamplesLeft = audioSamplesTotal;
        // Interleave real samples with low-level noise samples, whichever share is currently larger.
        while ((audioSamplesLeft > 0) && (fakeAudioSamples > 0)) {
            // With 2 real and 1 noise frame: 1.0 >= 1.0 writes real (0.5 left), 0.5 < 1.0 writes
            // noise (0 left), the loop stops, and the last real frame is written below.
            if (audioRatio >= totalRatio) {
                outAudioSamples.put(inAudioSamples.get());
                if (channelsNum == 2) {
                    outAudioSamples.put(inAudioSamples.get());
                }
                --audioSamplesLeft;
                audioRatio = ratio(audioSamplesLeft, audioSamplesTotal);
            } else {
                outAudioSamples.put(randomSample());
                if (channelsNum == 2) {
                    outAudioSamples.put(randomSample());
                }
                --fakeAudioSamples;
                totalRatio = ratio(fakeAudioSamples, fakeAudioSamplesTotal);
            }
        }
        // Whatever is left of either kind still goes out, so the output is filled.
        for (; audioSamplesLeft > 0; audioSamplesLeft--) {
            outAudioSamples.put(inAudioSamples.get());
            if (channelsNum == 2) outAudioSamples.put(inAudioSamples.get());
        }
        for (; fakeAudioSamples > 0; fakeAudioSamples--) {
            outAudioSamples.put(randomSample());
            if (channelsNum == 2) outAudioSamples.put(randomSample());
        }
    }
}
