package app.transcode.timestamp;

import com.otaliastudios.transcoder.common.TrackType;

/**
 * this is used to modify the timeStamp
 */
public interface TimestampAdjuster {

    /**
     * the custom TimestampAdjuster implementation , must
     * implement the adjustTimestamp method
     *
     * @param type      the media type(audio or video)
     * @param timeUs    the timestamp
     * @return the timestamp after  modified
     */
    long adjustTimestamp(TrackType type,long timeUs);

}
