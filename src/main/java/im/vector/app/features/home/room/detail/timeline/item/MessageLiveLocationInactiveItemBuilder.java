/*
 * Declares the fluent builder for MessageLiveLocationInactiveItem_. Every method returns the
 * builder so calls can be chained. It covers Epoxy identity through the id overloads, layout and
 * span size, the message attributes, highlight and left guideline, the map dimensions, and four
 * lifecycle listeners typed to that model and its Holder.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MessageLiveLocationInactiveItemBuilder {
  /**
   * The overloads set the model's identity from a long, two longs, a list of numbers, or text
   * keys, and each returns the builder.
   */
  MessageLiveLocationInactiveItemBuilder id(long id);

  MessageLiveLocationInactiveItemBuilder id(Number... ids);

  MessageLiveLocationInactiveItemBuilder id(long id1, long id2);

  MessageLiveLocationInactiveItemBuilder id(CharSequence key);

  MessageLiveLocationInactiveItemBuilder id(CharSequence key1,
      CharSequence... keys);

  MessageLiveLocationInactiveItemBuilder id(CharSequence key1, long key2);

  MessageLiveLocationInactiveItemBuilder layout(int layout);

  MessageLiveLocationInactiveItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MessageLiveLocationInactiveItemBuilder attributes(AbsMessageItem.Attributes attributes);

  MessageLiveLocationInactiveItemBuilder highlighted(boolean highlighted);

  MessageLiveLocationInactiveItemBuilder leftGuideline(int leftGuideline);

  /**
   * mapHeight and mapWidth take plain ints; this interface does not fix their units.
   */
  MessageLiveLocationInactiveItemBuilder mapHeight(int mapHeight);

  MessageLiveLocationInactiveItemBuilder mapWidth(int mapWidth);

  /**
   * The listener type parameters name the concrete MessageLiveLocationInactiveItem_ class, so each
   * callback receives that model and its Holder.
   */
  MessageLiveLocationInactiveItemBuilder onBind(
      OnModelBoundListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> onModelBoundListener);

  MessageLiveLocationInactiveItemBuilder onUnbind(
      OnModelUnboundListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> onModelUnboundListener);

  MessageLiveLocationInactiveItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> onModelVisibilityStateChangedListener);

  MessageLiveLocationInactiveItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageLiveLocationInactiveItem_, MessageLiveLocationInactiveItem.Holder> onModelVisibilityChangedListener);
}
