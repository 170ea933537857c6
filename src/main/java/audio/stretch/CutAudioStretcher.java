/*
 * Copies as many input samples as the output has room for, then moves the input position past the
 * surplus so the tail is dropped.
 */
package audio.stretch;

import java.nio.Buffer;
import java.nio.ShortBuffer;

public class CutAudioStretcher implements AudioStretcher {

    @Override
    public void stretch(ShortBuffer inAudioSamples, ShortBuffer outAudioSamples, int channelsNum) {
        if (inAudioSamples.remaining() < outAudioSamples.remaining()) {
            throw new IllegalArgumentException("Illegal use of CutAudioStretcher");
        }
        // Copy only what fits into the output, then skip the rest of the input.
        int limit = inAudioSamples.limit();
        // The input limit is lowered by the surplus so put copies exactly the output's room, then
        // restored; e.g. 10 input and 6 output samples cut 4.
        int toCut = inAudioSamples.remaining() - outAudioSamples.remaining();
        ((Buffer) inAudioSamples).limit(inAudioSamples.limit() - toCut);
        outAudioSamples.put(inAudioSamples);
        ((Buffer) inAudioSamples).limit(limit);
        ((Buffer) inAudioSamples).position(inAudioSamples.limit());
    }
}
