/*
 * Declares the chainable setters a caller uses to configure a voice message timeline item, each
 * returning the builder so calls can be chained. It covers the item's id, layout and span size,
 * four lifecycle listeners typed on MessageVoiceItem_ and its Holder, the audio and playback
 * inputs with the playback tracker, the upload and download state binders, and the shared message
 * attributes.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface MessageVoiceItemBuilder {

  /**
   * The id overloads let the same item be keyed by one number, a pair of numbers, string keys, a
   * string with a number, or any count of numbers.
   */
  MessageVoiceItemBuilder id(long id);

  MessageVoiceItemBuilder id(long id1, long id2);

  MessageVoiceItemBuilder id(CharSequence key);

  MessageVoiceItemBuilder id(CharSequence key, CharSequence... otherKeys);

  MessageVoiceItemBuilder id(CharSequence key, long id);

  MessageVoiceItemBuilder id(Number... ids);

  MessageVoiceItemBuilder layout(int layoutRes);

  MessageVoiceItemBuilder onBind(
      OnModelBoundListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener);

  MessageVoiceItemBuilder onUnbind(
      OnModelUnboundListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener);

  MessageVoiceItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener);

  MessageVoiceItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageVoiceItem_, MessageVoiceItem.Holder> listener);

  MessageVoiceItemBuilder mxcUrl(String mxcUrl);

  /**
   * Takes a Kotlin function type, so a Java caller passes a Function1 that receives the View and
   * returns Unit.
   */
  MessageVoiceItemBuilder playbackControlButtonClickListener(
      Function1<? super View, Unit> playbackControlButtonClickListener);

  MessageVoiceItemBuilder waveformTouchListener(MessageVoiceItem.WaveformTouchListener waveformTouchListener);

  MessageVoiceItemBuilder duration(int duration);

  MessageVoiceItemBuilder waveform(List<Integer> waveform);

  MessageVoiceItemBuilder izLocalFile(boolean izLocalFile);

  MessageVoiceItemBuilder contentUploadStateTrackerBinder(
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

  MessageVoiceItemBuilder contentDownloadStateTrackerBinder(
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder);

  MessageVoiceItemBuilder attributes(AbsMessageItem.Attributes attributes);

  MessageVoiceItemBuilder highlighted(boolean highlighted);

  MessageVoiceItemBuilder leftGuideline(int leftGuideline);

  MessageVoiceItemBuilder audioMessagePlaybackTracker(
      AudioMessagePlaybackTracker audioMessagePlaybackTracker);

  /**
   * The callback chooses how many grid spans the item takes.
   */
  MessageVoiceItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
