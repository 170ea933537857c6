package im.vector.app.features.crypto.verification.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to be implemented by the model generated from {@link BottomSheetSelfWaitItem}.
 */
public interface BottomSheetSelfWaitItemBuilder {

    /**
     * Unique ID to identify the models in Epoxy
     *
     * @param id ID to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetSelfWaitItemBuilder id(long id);

    /**
     * Unique ID to identify the models in Epoxy
     *
     * @param id1 First part of the ID to be assigned to the model
     * @param id2 Second part of the ID to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetSelfWaitItemBuilder id(long id1, long id2);

    /**
     * Unique ID to identify the models in Epoxy
     *
     * @param key  First part of the ID to be assigned to the model
     * @param id other part to be appended
     * @return this builder to use in a chained call.
     */
    BottomSheetSelfWaitItemBuilder id(CharSequence key, long id);

    /**
     * Unique ID to identify the models in Epoxy
     *
     * @param key  First part of the ID to be assigned to the model
     * @param otherKeys  others to be appended
     * @return this builder to use in a chained call.
     */
    BottomSheetSelfWaitItemBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Unique ID to identify the models in Epoxy
     *
     * @param idString ID to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetSelfWaitItemBuilder id(CharSequence idString);

    /**
     * Unique ID to identify the models in Epoxy
     *
     * @param ids ID to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetSelfWaitItemBuilder id(Number... ids);

    /**
     * Layout resource for this model
     *
     * @param layoutRes Layout resource to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetSelfWaitItemBuilder layout(int layoutRes);

    /**
     * Register a listener that will be called when {@link EpoxyModel#bind(Object)} is called on this model
     *
     * @param OnModelBoundListener {@link OnModelBoundListener} to be added to this model
     * @return this builder to use in a chained call.
     */
    BottomSheetSelfWaitItemBuilder onBind(
            OnModelBoundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> OnModelBoundListener);

    /**
     * Register a listener that will be called when {@link EpoxyModel#unbind(Object)} is called on this model
     *
     * @param OnModelUnboundListener {@link OnModelUnboundListener} to be added to this model
     * @return this builder to use in a chained call.
     */
    BottomSheetSelfWaitItemBuilder onUnbind(
            OnModelUnboundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> OnModelUnboundListener);

    /**
     * Register a listener that will be called when the visibility state of the view bound to this model changes.
     * See {@link OnModelVisibilityStateChangedListener} for more details.
     *
     * @param OnModelVisibilityStateChangedListener {@link OnModelVisibilityStateChangedListener} to be added to this
     * model
     * @return this builder to use in a chained call.
     */
    BottomSheetSelfWaitItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> OnModelVisibilityStateChangedListener
    );

    /**
     * Register a listener that will be called when the visible part of the view bound to this model changes.
     * See {@link OnModelVisibilityChangedListener} for more details.
     *
     * @param OnModelVisibilityChangedListener {@link OnModelVisibilityChangedListener} to be added to this model
     * @return this builder to use in a chained call.
     */
    BottomSheetSelfWaitItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> OnModelVisibilityChangedListener
    );

    /**
     * @param spanSizeOverride A callback that will return a span size value for the given position.
     * @see EpoxyModel#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)
     */
    BottomSheetSelfWaitItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
