/*
 * Declares the chainable calls for configuring a widget tile timeline model: ids, its three data
 * values, layout, span size and four lifecycle listeners. Every method returns the builder, and
 * WidgetTileTimelineItem_ implements each one by returning itself.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for WidgetTileTimelineItem_ models
 */
public interface WidgetTileTimelineItemBuilder {

  /**
   * The six id overloads accept a long, a key, several numbers, two longs, several keys, or a key
   * with a long.
   */
  WidgetTileTimelineItemBuilder id(long id);

  WidgetTileTimelineItemBuilder id(CharSequence key);

  WidgetTileTimelineItemBuilder id(Number... ids);

  WidgetTileTimelineItemBuilder id(long key1, long key2);

  WidgetTileTimelineItemBuilder id(CharSequence key, CharSequence... otherKeys);

  WidgetTileTimelineItemBuilder id(CharSequence key, long id);

  /**
   * attributes, highlighted and leftGuideline are the values the implementing model compares in
   * equals.
   */
  WidgetTileTimelineItemBuilder attributes(
      WidgetTileTimelineItem.Attributes attributes);

  WidgetTileTimelineItemBuilder highlighted(boolean highlighted);

  WidgetTileTimelineItemBuilder leftGuideline(int leftGuideline);

  WidgetTileTimelineItemBuilder layout(int layoutRes);

  WidgetTileTimelineItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener types are bound to WidgetTileTimelineItem_ and its Holder, so callbacks receive the
   * concrete model.
   */
  WidgetTileTimelineItemBuilder onBind(
      OnModelBoundListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

  WidgetTileTimelineItemBuilder onUnbind(
      OnModelUnboundListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

  WidgetTileTimelineItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);

  WidgetTileTimelineItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WidgetTileTimelineItem_, WidgetTileTimelineItem.Holder> listener);
}
