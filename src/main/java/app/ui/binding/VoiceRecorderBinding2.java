/*
 * Wraps a layout whose root is itself a VoiceMessageRecorderView. inflate creates it from
 * LayoutIds.voiceRecorder and optionally adds it to a parent. bind only checks for null and casts,
 * so no child lookup takes place.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import im.vector.app.features.home.room.detail.composer.voice.VoiceMessageRecorderView;

import res.LayoutIds;

public final class VoiceRecorderBinding2 implements ViewBinding {
    /**
     * Same object as root; bind casts rootView once for each field, and a root of another type
     * throws ClassCastException.
     */
    public final VoiceMessageRecorderView recorderView;
    public final VoiceMessageRecorderView root;

    public VoiceRecorderBinding2(final VoiceMessageRecorderView root,
            final VoiceMessageRecorderView recorderView) {
        this.root = root;
        this.recorderView = recorderView;
    }

    @Override
    public VoiceMessageRecorderView getRoot() {
        return this.root;
    }

    public static VoiceRecorderBinding2 bind(final View rootView) {
        if (rootView == null) {
            // Without an ID lookup there is no resource name to report, so the message carries the
            // parameter name.
            throw new NullPointerException("rootView");
        }
        return new VoiceRecorderBinding2((VoiceMessageRecorderView) rootView, (VoiceMessageRecorderView) rootView);
    }

    public static VoiceRecorderBinding2 inflate(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(LayoutIds.voiceRecorder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
