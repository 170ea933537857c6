/*
 * Declares the chaining setters for a call tile timeline model. These cover three content values
 * (attributes, highlighted flag, left guideline) plus the shared Epoxy id overloads, layout,
 * listener hooks and span size. Each returns the builder, and CallTileTimelineItem_ implements
 * them by returning itself.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CallTileTimelineItemBuilder {
    /**
     * The attributes object takes part in the model's equals and hashCode, so swapping it for an
     * unequal one marks the item as changed.
     */
    CallTileTimelineItemBuilder attributes(CallTileTimelineItem.Attributes attributes);

    CallTileTimelineItemBuilder highlighted(boolean highlighted);

    CallTileTimelineItemBuilder id(long id);

    CallTileTimelineItemBuilder id(long id1, long id2);

    CallTileTimelineItemBuilder id(CharSequence key);

    CallTileTimelineItemBuilder id(CharSequence key, long id);

    CallTileTimelineItemBuilder id(CharSequence key1, CharSequence... otherKeys);

    CallTileTimelineItemBuilder id(Number... ids);

    CallTileTimelineItemBuilder layout(int layoutRes);

    /**
     * A plain int that reset puts back to 0; it is compared by value.
     */
    CallTileTimelineItemBuilder leftGuideline(int leftGuideline);

    CallTileTimelineItemBuilder onBind(
            OnModelBoundListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> onModelBoundListener);

    CallTileTimelineItemBuilder onUnbind(
            OnModelUnboundListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> onModelUnboundListener);

    CallTileTimelineItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> onModelVisibilityChangedListener);

    CallTileTimelineItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CallTileTimelineItem_, CallTileTimelineItem.Holder> onModelVisibilityStateChangedListener);

    CallTileTimelineItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
