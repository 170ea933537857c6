package im.vector.app.features.spaces.preview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

/**
 * A builder of models of type {@link RoomChildItem_}.
 */
public interface RoomChildItemBuilder {

    /**
     * The id overloads set the model's stable identity. When the list is rebuilt, models with
     * equal ids are matched as the same row, so ids must be unique within one controller build.
     */
    RoomChildItemBuilder id(long id);

    RoomChildItemBuilder id(long id1, long id2);

    RoomChildItemBuilder id(CharSequence key);

    RoomChildItemBuilder id(CharSequence key1, long id1);

    RoomChildItemBuilder id(CharSequence key, CharSequence... otherKeys);

    RoomChildItemBuilder id(Number... key);

    /**
     * Selects the layout resource inflated for this model's view.
     */
    RoomChildItemBuilder layout(int layoutRes);

    /**
     * Provide room id
     */
    RoomChildItemBuilder roomId(String roomId);

    /**
     * Provide room title
     */
    RoomChildItemBuilder title(String title);

    /**
     * Provide room topic
     */
    RoomChildItemBuilder topic(String topic);

    /**
     * Provide room members count
     */
    RoomChildItemBuilder memberCount(String memberCount);

    /**
     * Provide room avatar url
     */
    RoomChildItemBuilder avatarUrl(String avatarUrl);

    /**
     * Provide avatar renderer
     */
    RoomChildItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    /**
     * depth takes part in equals and hashCode, so changing it counts as a model change. reset
     * returns it to 0.
     */
    RoomChildItemBuilder depth(int depth);

    /**
     * Add a callback to listen for when this model is bound to a view.
     *
     * @param listener Model state changes will trigger the callback methods in this.
     */
    RoomChildItemBuilder onBind(
            OnModelBoundListener<RoomChildItem_, RoomChildItem.Holder> listener
    );

    /**
     * Add a callback to listen for when this model is unbound from a view.
     *
     * @param listener Model state changes will trigger the callback methods in this.
     */
    RoomChildItemBuilder onUnbind(
            OnModelUnboundListener<RoomChildItem_, RoomChildItem.Holder> listener
    );

    /**
     * Add a callback to listen for when this model's visibility changes.
     *
     * @param listener Model state changes will trigger the callback methods in this.
     */
    RoomChildItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RoomChildItem_, RoomChildItem.Holder> listener
    );

    /**
     * Add a callback to listen for when this model's visibility state changes.
     *
     * @param listener Model state changes will trigger the callback methods in this.
     */
    RoomChildItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RoomChildItem_, RoomChildItem.Holder> listener
    );

    /**
     * Specifies the span size that this model should take up when using a GridLayoutManager.
     */
    RoomChildItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
