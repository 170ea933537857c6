/*
 * Picks a WebRTC video encoder for each codec: H.264 goes to a hardware encoder factory and every
 * other codec name to a software one. Both factories are built once in the constructor and reused.
 * getSupportedCodecs advertises VP8, VP9, AV1 and H.264 baseline, in that order.
 */
package org.jitsi.meet.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.webrtc.EglBase;
import org.webrtc.HardwareVideoEncoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoder;
import org.webrtc.VideoEncoderFactory;

/**
 * Encodes H.264 in hardware and every other codec in software.
 */
public class WebRTCVideoEncoderFactory implements VideoEncoderFactory {
    private final VideoEncoderFactory softwareVideoEncoderFactory;
    private final VideoEncoderFactory hardwareVideoEncoderFactory;

    public WebRTCVideoEncoderFactory(final EglBase.Context context) {
        softwareVideoEncoderFactory = new SoftwareVideoEncoderFactory();
        // The two false flags turn off the Intel VP8 hardware encoder and H.264 High Profile, so
        // H.264 is offered in baseline only, as in the codec list below.
        hardwareVideoEncoderFactory = new HardwareVideoEncoderFactory(context, false, false);
    }

    @Override
    public VideoEncoder createEncoder(final VideoCodecInfo info) {
        // The match ignores case, so a name of "h264" or "H264" goes to hardware.
        if (info.name.equalsIgnoreCase(VideoCodecMimeType.H264.name())) {
            return hardwareVideoEncoderFactory.createEncoder(info);
        }
        return softwareVideoEncoderFactory.createEncoder(info);
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        final List<VideoCodecInfo> codecInfos = new ArrayList<>();
        codecInfos.add(new VideoCodecInfo(VideoCodecMimeType.VP8.name(), new HashMap<String, String>()));
        codecInfos.add(new VideoCodecInfo(VideoCodecMimeType.VP9.name(), new HashMap<String, String>()));
        codecInfos.add(new VideoCodecInfo(VideoCodecMimeType.AV1.name(), new HashMap<String, String>()));
        codecInfos.add(H264Utils.DEFAULT_H264_BASELINE_PROFILE_CODEC);
        return codecInfos.toArray(new VideoCodecInfo[codecInfos.size()]);
    }
}
