/*
 * Contract for writing samples from an input ShortBuffer into an output one, with three shared
 * ready-made implementations.
 */
package audio.stretch;

import java.nio.ShortBuffer;

public interface AudioStretcher {

    void stretch(ShortBuffer inAudioSamples, ShortBuffer outAudioSamples, int channelsNum);

    AudioStretcher PASS_THROUGH = new PassThroughAudioStretcher();
    AudioStretcher CUT = new CutAudioStretcher();
    AudioStretcher INSERT = new InsertAudioStretcher();
}
