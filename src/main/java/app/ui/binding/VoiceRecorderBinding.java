/*
 * Binds a voice recording layout to final fields: play, send, delete and lock buttons, time and
 * hint texts, icons and a waveform view. The class has only bind, so it works on a tree the caller
 * has already inflated. bind resolves seventeen child ids in a fixed order and breaks out to throw
 * on the first missing one. Between lookups it casts the root itself into recordLayout. Once all
 * lookups pass, the constructor stores each reference, with the root held twice, as rootView and
 * recordLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import im.vector.app.features.voice.AudioWaveformView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.ResourceIds;

public final class VoiceRecorderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class under its id passes; bind checks only that it exists.
   * The separator and backgroundView fields work the same way.
   */
  @NonNull
  public final View leftSpace;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView stopIcon;

  @NonNull
  public final ImageButton sendButton;

  /**
   * A ConstraintLayout found by id among the root's descendants. findChildViewById never returns
   * the root, so this is a different view from recordLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final TextView cancelText;

  /**
   * A custom view class from another package; the found view must be of that class or a subclass,
   * or the cast throws.
   */
  @NonNull
  public final AudioWaveformView waveform;

  /**
   * Stores all nineteen references without checks. bind passes the same root for rootView and
   * recordLayout, but direct callers get no such pairing.
   */
  public VoiceRecorderBinding(@NonNull final ConstraintLayout rootView, @NonNull final View leftSpace,
      @NonNull final ImageButton playButton, @NonNull final ImageView avatarImage,
      @NonNull final View separator, @NonNull final ImageView stopIcon,
      @NonNull final ImageButton sendButton, @NonNull final ConstraintLayout contentLayout,
      @NonNull final ImageView iconImage, @NonNull final ConstraintLayout recordLayout,
      @NonNull final ImageButton deleteButton, @NonNull final TextView durationText,
      @NonNull final View backgroundView, @NonNull final TextView timeText,
      @NonNull final ImageView lockIcon, @NonNull final TextView hintText,
      @NonNull final ImageButton lockButton, @NonNull final TextView cancelText,
      @NonNull final AudioWaveformView waveform) {
    this.rootView = rootView;
    this.leftSpace = leftSpace;
    this.playButton = playButton;
    this.avatarImage = avatarImage;
    this.separator = separator;
    this.stopIcon = stopIcon;
    this.sendButton = sendButton;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.recordLayout = recordLayout;
    this.deleteButton = deleteButton;
    this.durationText = durationText;
    this.backgroundView = backgroundView;
    this.timeText = timeText;
    this.lockIcon = lockIcon;
    this.hintText = hintText;
    this.lockButton = lockButton;
    this.cancelText = cancelText;
    this.waveform = waveform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must already be inflated; this method neither inflates nor attaches anything.
   */
  @NonNull
  public static VoiceRecorderBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block past the return, with id left naming the
    // missing view.
    missingId: {
      // This is the first lookup: if leftSpace is absent, none of the other sixteen ids are
      // checked.
      id = ResourceIds.voiceRecorderLeftSpace;
      View leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderPlayButton;
      ImageButton playButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderAvatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderStopIcon;
      ImageView stopIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stopIcon == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderSendButton;
      ImageButton sendButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderContentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderIconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast comes after eight lookups. If one of those views is missing, the missing-view
      // error is thrown before a wrong root type can surface as ClassCastException.
      ConstraintLayout recordLayout = (ConstraintLayout) rootView;

      id = ResourceIds.voiceRecorderDeleteButton;
      ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderDurationText;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderBackgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderTimeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderLockIcon;
      ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderHintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderLockButton;
      ImageButton lockButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderCancelText;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = ResourceIds.voiceRecorderWaveform;
      // This is the last of seventeen lookups; control reaches the constructor only when the
      // waveform is found.
      AudioWaveformView waveform = (AudioWaveformView) ViewBindings.findChildViewById(rootView, id);
      if (waveform == null) {
        break missingId;
      }

      // The cast of rootView here cannot fail, since the same cast already succeeded for
      // recordLayout.
      return new VoiceRecorderBinding((ConstraintLayout) rootView, leftSpace, playButton,
          avatarImage, separator, stopIcon, sendButton, contentLayout, iconImage, recordLayout,
          deleteButton, durationText, backgroundView, timeText, lockIcon, hintText, lockButton,
          cancelText, waveform);
    }
    // For example, if every view up to the lock button exists but the cancel text is absent, id
    // still holds ResourceIds.voiceRecorderCancelText, and its resource name is reported. If the
    // id is unknown, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
