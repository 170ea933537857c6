/*
 * Predicate over a transcode's audio and video track statuses, checked together.
 */
package app.transcode;

import com.otaliastudios.transcoder.common.TrackStatus;

public interface TrackStatusMatcher {
    boolean matches(TrackStatus audioStatus, TrackStatus videoStatus);
}
