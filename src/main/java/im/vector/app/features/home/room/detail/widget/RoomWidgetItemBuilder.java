package im.vector.app.features.home.room.detail.widget;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import widgets.RoomWidget;

import kotlin.jvm.functions.Function1;

/**
 * Builder for building {@link RoomWidgetItem}.
 */
public interface RoomWidgetItemBuilder {

    /**
     * Set the value for widget which will be used on the item
     */
    RoomWidgetItemBuilder widget(RoomWidget widget);

    /**
     * Set the icon resource of the item
     */
    RoomWidgetItemBuilder iconRes(Integer iconRes);

    /**
     * Set a click handler for the widget
     */
    RoomWidgetItemBuilder widgetClicked(Function1<? super View, Unit> widgetClicked);

    /**
     * Set the layout resource used by this model
     */
    RoomWidgetItemBuilder layout(int layoutRes);

    /**
     * Set an OnModelBoundListener which will receive a callback when this item's View is bound to a row in the adapter
     * (user code typically won't need to interact with this).
     */
    RoomWidgetItemBuilder onBind(
            OnModelBoundListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener
    );

    /**
     * Set an OnModelUnboundListener which will receive a callback when this item's View is unbound from the adapter
     * (user code typically won't need to interact with this).
     */
    RoomWidgetItemBuilder onUnbind(
            OnModelUnboundListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener
    );

    /**
     * Set an OnModelVisibilityStateChangedListener which will receive a callback whenever this item's visibility changes
     * (user code typically won't need to interact with this).
     */
    RoomWidgetItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener
    );

    /**
     * Set an OnModelVisibilityChangedListener which will receive a callback whenever this item's visibility ratio changes
     * (user code typically won't need to interact with this).
     */
    RoomWidgetItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RoomWidgetItem_, RoomWidgetItem.Holder> listener
    );

    /**
     * Set a value to override the default column span calculation with a custom calculation.
     */
    RoomWidgetItemBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback onSetSpanSize
    );

    /**
     * Set a stableId for this model
     *
     * @param id     The id to use
     */
    RoomWidgetItemBuilder id(
            long id
    );

    /**
     * Set a stableId for this model
     *
     * @param key    The key used in combination with the id to create a unique id
     * @param id     The id to use
     */
    RoomWidgetItemBuilder id(
            long key,
            long id
    );

    /**
     * Set a stableId for this model
     *
     * @param id     The id to use
     */
    RoomWidgetItemBuilder id(
            CharSequence id
    );

    /**
     * Set a stableId for this model
     *
     * @param key    The key used in combination with the id to create a unique id
     * @param id     The id to use
     */
    RoomWidgetItemBuilder id(
            CharSequence key,
            long id
    );

    /**
     * Set a stableId for this model
     *
     * @param key        The first key used with the other keys to create the id
     * @param otherKeys  The other keys used with the first key to create the id
     */
    RoomWidgetItemBuilder id(
            CharSequence key,
            CharSequence... otherKeys
    );

    /**
     * Set a stableId for this model
     *
     * @param id Numbers that will be used to create a stable id.
     */
    RoomWidgetItemBuilder id(
            Number... id
    );
}
