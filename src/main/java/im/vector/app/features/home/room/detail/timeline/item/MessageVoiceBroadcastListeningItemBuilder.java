/*
 * Lists the fluent setters used to configure a voice broadcast listening row, each returning the
 * builder so calls can be chained. The listener types name MessageVoiceBroadcastListeningItem_ and
 * its Holder, so callbacks receive that concrete model and its views.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MessageVoiceBroadcastListeningItemBuilder {

  MessageVoiceBroadcastListeningItemBuilder id(long id);

  MessageVoiceBroadcastListeningItemBuilder id(long id1, long id2);

  MessageVoiceBroadcastListeningItemBuilder id(CharSequence key);

  MessageVoiceBroadcastListeningItemBuilder id(CharSequence key, CharSequence... otherKeys);

  MessageVoiceBroadcastListeningItemBuilder id(CharSequence key, long id);

  MessageVoiceBroadcastListeningItemBuilder id(Number... ids);

  MessageVoiceBroadcastListeningItemBuilder layout(int layoutRes);

  /**
   * These four register optional bind, unbind and visibility callbacks; each listener is
   * parameterized by the concrete model and holder types.
   */
  MessageVoiceBroadcastListeningItemBuilder onBind(
      OnModelBoundListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> onModelBoundListener);

  MessageVoiceBroadcastListeningItemBuilder onUnbind(
      OnModelUnboundListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> onModelUnboundListener);

  MessageVoiceBroadcastListeningItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> onModelVisibilityStateChangedListener);

  MessageVoiceBroadcastListeningItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageVoiceBroadcastListeningItem_, MessageVoiceBroadcastListeningItem.Holder> onModelVisibilityChangedListener);

  MessageVoiceBroadcastListeningItemBuilder attributes(AbsMessageItem.Attributes attributes);

  /**
   * Takes two separate attribute objects: the shared message attributes from AbsMessageItem and
   * the broadcast-specific ones from AbsMessageVoiceBroadcastItem.
   */
  MessageVoiceBroadcastListeningItemBuilder voiceBroadcastAttributes(
      AbsMessageVoiceBroadcastItem.Attributes voiceBroadcastAttributes);

  MessageVoiceBroadcastListeningItemBuilder highlighted(boolean highlighted);

  MessageVoiceBroadcastListeningItemBuilder leftGuideline(int leftGuideline);

  /**
   * Returns the builder type, so it can be placed anywhere in a chain.
   */
  MessageVoiceBroadcastListeningItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
