/*
 * Declares the chainable setters for a room row shown in a space context, which can be marked
 * selected and suggested. Each method returns the builder, so a caller can set the row's identity,
 * display data, flags and callbacks in one expression. RoomManageSelectionItem_ implements it and
 * narrows every return type to itself.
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
 * A builder interface to generate {@link RoomManageSelectionItem epoxy models}.
 */
public interface RoomManageSelectionItemBuilder {
    /**
     * The id overloads take the row id as a string, one or two longs, a list of numbers, or a
     * string key combined with a long or with further strings.
     */
    RoomManageSelectionItemBuilder id(CharSequence id);

    RoomManageSelectionItemBuilder id(Number... arr);

    RoomManageSelectionItemBuilder id(long id);

    RoomManageSelectionItemBuilder id(long id1, long id2);

    RoomManageSelectionItemBuilder id(CharSequence key, long id);

    RoomManageSelectionItemBuilder id(CharSequence key, CharSequence... arr);

    /**
     * Set this value in attribute 'avatarRenderer'
     */
    RoomManageSelectionItemBuilder avatarRenderer(AvatarRenderer param);

    /**
     * Set this value in attribute 'matrixItem'
     */
    RoomManageSelectionItemBuilder matrixItem(MatrixItem param);

    /**
     * Set this value in attribute 'selected'
     */
    RoomManageSelectionItemBuilder selected(boolean param);

    /**
     * Set this value in attribute 'suggested'
     */
    RoomManageSelectionItemBuilder suggested(boolean param);

    /**
     * Set this value in attribute 'itemClickListener'
     */
    RoomManageSelectionItemBuilder itemClickListener(Function1<? super View, Unit> param);

    /**
     * Listener setters are typed on RoomManageSelectionItem_ and its Holder, so each callback
     * receives the concrete model with its current values and the holder being bound, unbound or
     * shown.
     */
    RoomManageSelectionItemBuilder onBind(OnModelBoundListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> listener);

    RoomManageSelectionItemBuilder onUnbind(OnModelUnboundListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> listener);

    RoomManageSelectionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> listener);

    RoomManageSelectionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomManageSelectionItem_, RoomManageSelectionItem.Holder> listener);

    /**
     * Sets the layout for this model.
     */
    RoomManageSelectionItemBuilder layout(int layoutRes);

    /**
     * Supplies a callback that a grid layout can ask for this row's span size instead of using the
     * default.
     */
    RoomManageSelectionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
