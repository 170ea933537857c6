/*
 * Copies every remaining input sample unchanged; any output room beyond them stays untouched, and
 * input larger than the output is rejected.
 */
package audio.stretch;

import java.nio.ShortBuffer;

public class PassThroughAudioStretcher implements AudioStretcher {

    @Override
    public void stretch(ShortBuffer inAudioSamples, ShortBuffer outAudioSamples, int channelsNum) {
        if (inAudioSamples.remaining() > outAudioSamples.remaining()) {
            throw new IllegalArgumentException("Illegal use of PassThroughAudioStretcher");
        }
        outAudioSamples.put(inAudioSamples);
    }
}
