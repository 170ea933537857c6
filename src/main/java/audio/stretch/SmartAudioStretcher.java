/*
 * Chooses a stretcher by comparing remaining sample counts: shorter input is padded with noise,
 * longer input is cut, and equal input is copied.
 */
package audio.stretch;

import java.nio.ShortBuffer;

public class SmartAudioStretcher implements AudioStretcher {

    @Override
    public void stretch(ShortBuffer inAudioSamples, ShortBuffer outAudioSamples, int channelsNum) {
        if (inAudioSamples.remaining() < outAudioSamples.remaining()) {
            // INSERT also throws for channel counts other than one or two.
            AudioStretcher.INSERT.stretch(inAudioSamples, outAudioSamples, channelsNum);
        } else if (inAudioSamples.remaining() > outAudioSamples.remaining()) {
            AudioStretcher.CUT.stretch(inAudioSamples, outAudioSamples, channelsNum);
        } else {
            AudioStretcher.PASS_THROUGH.stretch(inAudioSamples, outAudioSamples, channelsNum);
        }

    }
}
