/*
 * Declares the chained setters that configure a SpaceTopSummaryItem_ Epoxy model; each returns the
 * builder so calls can be strung together. Its content setters are topic and formattedMemberCount,
 * both plain strings.
 */
package im.vector.app.features.spaces.preview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder class for model SpaceTopSummaryItem_.
 */
public interface SpaceTopSummaryItemBuilder {

    SpaceTopSummaryItemBuilder layout(int layoutRes);

    SpaceTopSummaryItemBuilder id(long id);

    SpaceTopSummaryItemBuilder id(CharSequence key);

    /**
     * The id overloads are alternative ways to give the model its identity, which Epoxy uses to
     * match models across list updates.
     */
    SpaceTopSummaryItemBuilder id(CharSequence key, long secondaryKey);

    SpaceTopSummaryItemBuilder id(Number... ids);

    SpaceTopSummaryItemBuilder id(long id1, long id2);

    SpaceTopSummaryItemBuilder id(CharSequence id1, CharSequence... idN);

    /**
     * Listeners receive both the model and its SpaceTopSummaryItem.Holder, so view access during
     * bind and visibility events goes through the holder.
     */
    SpaceTopSummaryItemBuilder onBind(OnModelBoundListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener);

    SpaceTopSummaryItemBuilder onUnbind(OnModelUnboundListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener);

    SpaceTopSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener);

    SpaceTopSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceTopSummaryItem_, SpaceTopSummaryItem.Holder> listener);

    SpaceTopSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SpaceTopSummaryItemBuilder topic(String topic);

    /**
     * Takes a ready-made string, so any number formatting happens before the builder is called.
     */
    SpaceTopSummaryItemBuilder formattedMemberCount(String formattedMemberCount);
}
