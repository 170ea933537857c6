package com.calbenex.app.di;

/** Preference screen XML resources read by name. */
public final class XmlRes {
    public static final int voice_video_settings = com.calbenex.app.R.xml.voice_video_settings;

    private XmlRes() {
    }
}
