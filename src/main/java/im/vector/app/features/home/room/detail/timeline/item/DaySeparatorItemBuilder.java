/*
 * Declares the chaining setters for a day separator timeline model: the formatted day text plus
 * the Epoxy id overloads, layout resource, bind and visibility listener hooks, and span sizing.
 * Every method returns the builder so configuration can be done in one chain, with
 * DaySeparatorItem_ as the model type the listeners receive.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DaySeparatorItemBuilder {
    /**
     * Takes text that has already been formatted for display; nothing in this interface converts a
     * date.
     */
    DaySeparatorItemBuilder formattedDay(String formattedDay);

    DaySeparatorItemBuilder id(long id);

    DaySeparatorItemBuilder id(long id1, long id2);

    DaySeparatorItemBuilder id(CharSequence key);

    DaySeparatorItemBuilder id(CharSequence key, long id);

    DaySeparatorItemBuilder id(CharSequence key1, CharSequence... otherKeys);

    DaySeparatorItemBuilder id(Number... ids);

    DaySeparatorItemBuilder layout(int layoutRes);

    /**
     * The listener is typed to DaySeparatorItem_ and its Holder, so it receives the concrete model
     * and the bound holder.
     */
    DaySeparatorItemBuilder onBind(
            OnModelBoundListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelBoundListener);

    DaySeparatorItemBuilder onUnbind(
            OnModelUnboundListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelUnboundListener);

    DaySeparatorItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelVisibilityChangedListener);

    DaySeparatorItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DaySeparatorItem_, DaySeparatorItem.Holder> onModelVisibilityStateChangedListener);

    DaySeparatorItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
