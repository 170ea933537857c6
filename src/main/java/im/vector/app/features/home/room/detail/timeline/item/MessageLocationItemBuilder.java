/*
 * Declares the chainable setters for building a MessageLocationItem model: identity, layout and
 * span options, map size, location URL, user ID and pin provider, shared message attributes and
 * highlight, and four lifecycle listeners. Every method returns the builder, so calls can be
 * chained in any order.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider;

public interface MessageLocationItemBuilder {

  /**
   * The id overloads set a stable identity from numbers, strings, or a mix of both.
   */
  MessageLocationItemBuilder id(long id);

  MessageLocationItemBuilder id(long id1, long id2);

  MessageLocationItemBuilder id(CharSequence key);

  MessageLocationItemBuilder id(CharSequence key1, long id1);

  MessageLocationItemBuilder id(CharSequence key1, CharSequence... key);

  MessageLocationItemBuilder id(Number... ids);

  MessageLocationItemBuilder layout(int layoutRes);

  MessageLocationItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MessageLocationItemBuilder mapWidth(int mapWidth);

  MessageLocationItemBuilder mapHeight(int mapHeight);

  /**
   * These three setters are what this builder adds beyond the map size and message fields that the
   * live location start item also has.
   */
  MessageLocationItemBuilder locationUrl(String locationUrl);

  MessageLocationItemBuilder locationUserId(String locationUserId);

  MessageLocationItemBuilder locationPinProvider(
      LocationPinProvider locationPinProvider);

  MessageLocationItemBuilder attributes(AbsMessageItem.Attributes attributes);

  MessageLocationItemBuilder highlighted(boolean highlighted);

  MessageLocationItemBuilder leftGuideline(int leftGuideline);

  /**
   * Listeners receive the concrete MessageLocationItem_ model and its Holder, so callbacks can
   * read the model's values without casting.
   */
  MessageLocationItemBuilder onBind(
      OnModelBoundListener<MessageLocationItem_, MessageLocationItem.Holder> listener
  );

  MessageLocationItemBuilder onUnbind(
      OnModelUnboundListener<MessageLocationItem_, MessageLocationItem.Holder> listener
  );

  MessageLocationItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageLocationItem_, MessageLocationItem.Holder> listener
  );

  MessageLocationItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageLocationItem_, MessageLocationItem.Holder> listener
  );
}
