/*
 * Declares the chainable way to configure the room-creation timeline model. Each call sets one
 * Epoxy property, one callback or the displayed text, and returns the builder so the calls can be
 * strung together before the model is added to a controller.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import text.StringResource;

public interface RoomCreateItemBuilder {

    /**
     * The listener type parameters name the concrete model and its Holder, so a callback receives
     * both without casting.
     */
    RoomCreateItemBuilder onBind(OnModelBoundListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

    RoomCreateItemBuilder onUnbind(OnModelUnboundListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

    RoomCreateItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

    RoomCreateItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener);

    RoomCreateItemBuilder id(long id);

    RoomCreateItemBuilder id(long id1, long id2);

    RoomCreateItemBuilder id(CharSequence key);

    RoomCreateItemBuilder id(CharSequence key1, long id1);

    RoomCreateItemBuilder id(CharSequence key, CharSequence... otherKeys);

    RoomCreateItemBuilder id(Number... keys);

    RoomCreateItemBuilder layout(int layoutRes);

    RoomCreateItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);

    /**
     * This is the one content property declared here: the string resource the item shows. Every
     * other method configures Epoxy identity, layout or callbacks.
     */
    RoomCreateItemBuilder text(StringResource text);
}
