/*
 * Declares the chainable setup calls for the voice-broadcast recording item model: ids, layout,
 * the four lifecycle and visibility listeners, the message attributes and span size. Each call
 * returns the builder, so a caller can set a whole model in one chained expression.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface MessageVoiceBroadcastRecordingItemBuilder {

  /**
   * The id overloads give the item a stable identity from numbers, text keys or mixes of the two.
   */
  MessageVoiceBroadcastRecordingItemBuilder id(long id);

  MessageVoiceBroadcastRecordingItemBuilder id(long id1, long id2);

  MessageVoiceBroadcastRecordingItemBuilder id(CharSequence key);

  MessageVoiceBroadcastRecordingItemBuilder id(Number... ids);

  MessageVoiceBroadcastRecordingItemBuilder id(CharSequence key1, CharSequence... keys2);

  MessageVoiceBroadcastRecordingItemBuilder id(CharSequence key1, long key2);

  MessageVoiceBroadcastRecordingItemBuilder layout(int layoutRes);

  /**
   * The listener types are bound to the concrete recording model and its holder, so callbacks
   * receive those exact types.
   */
  MessageVoiceBroadcastRecordingItemBuilder onBind(
      OnModelBoundListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener);

  MessageVoiceBroadcastRecordingItemBuilder onUnbind(
      OnModelUnboundListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener);

  MessageVoiceBroadcastRecordingItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener);

  MessageVoiceBroadcastRecordingItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageVoiceBroadcastRecordingItem_, MessageVoiceBroadcastRecordingItem.Holder> listener);

  /**
   * These four values are the item's content: message attributes, highlight state, left guideline
   * offset and voice broadcast attributes.
   */
  MessageVoiceBroadcastRecordingItemBuilder attributes(AbsMessageItem.Attributes attributes);

  MessageVoiceBroadcastRecordingItemBuilder highlighted(boolean highlighted);

  MessageVoiceBroadcastRecordingItemBuilder leftGuideline(int leftGuideline);

  MessageVoiceBroadcastRecordingItemBuilder voiceBroadcastAttributes(
      AbsMessageVoiceBroadcastItem.Attributes voiceBroadcastAttributes);

  /**
   * Lets the caller change how many grid spans the item takes.
   */
  MessageVoiceBroadcastRecordingItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
