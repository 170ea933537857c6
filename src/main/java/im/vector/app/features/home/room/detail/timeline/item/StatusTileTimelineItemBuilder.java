/*
 * Declares the chainable way to configure the status-tile timeline model: Epoxy callbacks, ids,
 * layout and span size, plus three display properties. Each call returns the builder so settings
 * can be chained before the model is added to a controller.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface StatusTileTimelineItemBuilder {

    /**
     * The listener type parameters fix the concrete model and Holder that each callback receives,
     * so no casting is needed.
     */
    StatusTileTimelineItemBuilder onBind(OnModelBoundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

    StatusTileTimelineItemBuilder onUnbind(OnModelUnboundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

    StatusTileTimelineItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

    StatusTileTimelineItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener);

    StatusTileTimelineItemBuilder id(long id);

    StatusTileTimelineItemBuilder id(long id1, long id2);

    StatusTileTimelineItemBuilder id(CharSequence key);

    StatusTileTimelineItemBuilder id(CharSequence key1, long id1);

    StatusTileTimelineItemBuilder id(CharSequence key, CharSequence... otherKeys);

    StatusTileTimelineItemBuilder id(Number... keys);

    StatusTileTimelineItemBuilder layout(int layoutRes);

    StatusTileTimelineItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);

    /**
     * attributes, highlighted and leftGuideline are the display inputs declared here. Each of them
     * is part of the model's equality and hash, so changing any one makes Epoxy treat the item as
     * changed.
     */
    StatusTileTimelineItemBuilder attributes(StatusTileTimelineItem.Attributes attributes);

    StatusTileTimelineItemBuilder highlighted(boolean highlighted);

    StatusTileTimelineItemBuilder leftGuideline(int leftGuideline);
}
