/*
 * Declares the chainable setters for a room selection row. Each method returns the builder, so a
 * caller can set identity, display data, the selected flag and callbacks in one expression. Unlike
 * RoomManageSelectionItemBuilder, it has no suggested flag.
 */
package im.vector.app.features.spaces.manage;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link RoomSelectionItem epoxy models}.
 */
public interface RoomSelectionItemBuilder {
    /**
     * The id overloads take the id as a string, one or two longs, a list of numbers, or a string
     * key combined with a long or with further strings.
     */
    RoomSelectionItemBuilder id(CharSequence id);

    RoomSelectionItemBuilder id(Number... arr);

    RoomSelectionItemBuilder id(long id);

    RoomSelectionItemBuilder id(long id1, long id2);

    RoomSelectionItemBuilder id(CharSequence key, long id);

    RoomSelectionItemBuilder id(CharSequence key, CharSequence... arr);

    /**
     * Set this value in attribute 'avatarRenderer'
     */
    RoomSelectionItemBuilder avatarRenderer(AvatarRenderer param);

    /**
     * Set this value in attribute 'matrixItem'
     */
    RoomSelectionItemBuilder matrixItem(MatrixItem param);

    /**
     * Set this value in attribute 'selected'
     */
    RoomSelectionItemBuilder selected(boolean param);

    /**
     * Set this value in attribute 'itemClickListener'
     */
    RoomSelectionItemBuilder itemClickListener(Function1<? super View, Unit> param);

    /**
     * Listener setters are typed on RoomSelectionItem_ and its Holder, so each callback receives
     * the concrete model and the holder it concerns.
     */
    RoomSelectionItemBuilder onBind(OnModelBoundListener<RoomSelectionItem_, RoomSelectionItem.Holder> listener);

    RoomSelectionItemBuilder onUnbind(OnModelUnboundListener<RoomSelectionItem_, RoomSelectionItem.Holder> listener);

    RoomSelectionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomSelectionItem_, RoomSelectionItem.Holder> listener);

    RoomSelectionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomSelectionItem_, RoomSelectionItem.Holder> listener);

    /**
     * Sets the layout for this model.
     */
    RoomSelectionItemBuilder layout(int layoutRes);

    /**
     * Supplies a callback that a grid layout can ask for this row's span size instead of using the
     * default.
     */
    RoomSelectionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
