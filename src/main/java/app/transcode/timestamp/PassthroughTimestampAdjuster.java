package app.transcode.timestamp;

import com.otaliastudios.transcoder.common.TrackType;

/**
 * the impl that returns the timestamp unchanged
 */
public class PassthroughTimestampAdjuster implements TimestampAdjuster {

    /**
     * Every timestamp is returned unchanged, for audio and video alike.
     */
    @Override
    public long adjustTimestamp(TrackType type, long timestamp) {
        return timestamp;
    }

}
