/*
 * Reports whether a transcode does real work on either track. It returns true when audio or video
 * is COMPRESSING or REMOVING, and false when, for example, both are PASS_THROUGH.
 */
package app.transcode;

import com.otaliastudios.transcoder.common.TrackStatus;

public class ProcessingStatusMatcher implements TrackStatusMatcher {
    @Override
    public boolean matches(TrackStatus audioStatus, TrackStatus videoStatus) {
        return audioStatus == TrackStatus.COMPRESSING
            || videoStatus == TrackStatus.COMPRESSING
            || audioStatus == TrackStatus.REMOVING
            || videoStatus == TrackStatus.REMOVING;
    }
}
