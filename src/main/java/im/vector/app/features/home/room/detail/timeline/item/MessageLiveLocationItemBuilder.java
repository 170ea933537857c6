/*
 * Declares the chained setters for a MessageLiveLocationItem_: identity and layout setup, message
 * display fields, user, location and date values, map size, and the four lifecycle listeners.
 * Every method returns the builder.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider;

import org.threeten.bp.LocalDateTime;

/**
 * A builder interface to set values on a MessageLiveLocationItem_ instance. Each method returns
 * the builder, so calls can be chained.
 */
public interface MessageLiveLocationItemBuilder {

  /**
   * Six id overloads let callers identify the model from longs, character sequences, a mix of
   * both, or varargs of Number.
   */
  MessageLiveLocationItemBuilder id(long id);

  MessageLiveLocationItemBuilder id(long id1, long id2);

  MessageLiveLocationItemBuilder id(CharSequence key);

  MessageLiveLocationItemBuilder id(CharSequence key1, CharSequence... keys);

  MessageLiveLocationItemBuilder id(CharSequence key, long id);

  MessageLiveLocationItemBuilder id(Number... ids);

  MessageLiveLocationItemBuilder layout(int layoutRes);

  MessageLiveLocationItemBuilder attributes(AbsMessageItem.Attributes attributes);

  MessageLiveLocationItemBuilder highlighted(boolean highlighted);

  MessageLiveLocationItemBuilder leftGuideline(int leftGuideline);

  /**
   * The listener type parameters fix the callback's model as MessageLiveLocationItem_ and its view
   * as MessageLiveLocationItem.Holder, so callbacks receive the concrete types without casting.
   */
  MessageLiveLocationItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onVisibilityStateChanged);

  MessageLiveLocationItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onVisibilityChanged);

  /**
   * Takes an org.threeten.bp LocalDateTime, which carries no time zone.
   */
  MessageLiveLocationItemBuilder endOfLiveDateTime(LocalDateTime endOfLiveDateTime);

  MessageLiveLocationItemBuilder locationUserId(String locationUserId);

  /**
   * Collaborator objects such as LocationPinProvider and VectorDateFormatter are set through the
   * builder in the same way as plain values.
   */
  MessageLiveLocationItemBuilder locationPinProvider(LocationPinProvider locationPinProvider);

  MessageLiveLocationItemBuilder vectorDateFormatter(VectorDateFormatter vectorDateFormatter);

  MessageLiveLocationItemBuilder currentUserId(String currentUserId);

  MessageLiveLocationItemBuilder mapHeight(int mapHeight);

  MessageLiveLocationItemBuilder onBind(
      OnModelBoundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onBind);

  MessageLiveLocationItemBuilder onUnbind(
      OnModelUnboundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onUnbind);

  MessageLiveLocationItemBuilder locationUrl(String locationUrl);

  MessageLiveLocationItemBuilder mapWidth(int mapWidth);

  /**
   * Takes Epoxy's SpanSizeOverrideCallback, which lets the caller choose the model's span count in
   * a grid layout.
   */
  MessageLiveLocationItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
