package im.vector.app.features.crypto.verification.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to be implemented by the model generated from {@link BottomSheetVerificationActionItem}.
 */
public interface BottomSheetVerificationActionItemBuilder {

    /**
     * Unique ID to identify the models in Epoxy
     *
     * @param id ID to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder id(long id);

    /**
     * Unique ID to identify the models in Epoxy
     *
     * @param id1 First part of the ID to be assigned to the model
     * @param id2 Second part of the ID to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder id(long id1, long id2);

    /**
     * Unique ID to identify the models in Epoxy
     *
     * @param key  First part of the ID to be assigned to the model
     * @param id other part to be appended
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder id(CharSequence key, long id);

    /**
     * Unique ID to identify the models in Epoxy
     *
     * @param key  First part of the ID to be assigned to the model
     * @param otherKeys  others to be appended
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Unique ID to identify the models in Epoxy
     *
     * @param idString ID to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder id(CharSequence idString);

    /**
     * Unique ID to identify the models in Epoxy
     *
     * @param ids ID to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder id(Number... ids);

    /**
     * Layout resource for this model
     *
     * @param layoutRes Layout resource to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder layout(int layoutRes);

    /**
     * Title for this model
     *
     * @param title Title to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder title(String title);
    /**
     * Subtitle for this model
     *
     * @param subTitle Subtitle to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder subTitle(String subTitle);

    /**
     * Color of the icon
     *
     * @param colorTint Color tint to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder iconColor(int colorTint);

    /**
     * Color of the title
     *
     * @param titleColor Title color to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder titleColor(int titleColor);

    /**
     * optional Res ID to set icon
     *
     * @param iconRes Res ID to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder iconRes(int iconRes);

    /**
     * Click listener for the model
     *
     * @param listener listener to be assigned to the model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder listener(Function1<? super View, Unit> listener);

    /**
     * Register a listener that will be called when {@link EpoxyModel#bind(Object)} is called on this model
     *
     * @param OnModelBoundListener {@link OnModelBoundListener} to be added to this model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder onBind(
            OnModelBoundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> OnModelBoundListener);

    /**
     * Register a listener that will be called when {@link EpoxyModel#unbind(Object)} is called on this model
     *
     * @param OnModelUnboundListener {@link OnModelUnboundListener} to be added to this model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder onUnbind(
            OnModelUnboundListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> OnModelUnboundListener);

    /**
     * Register a listener that will be called when the visibility state of the view bound to this model changes.
     * See {@link OnModelVisibilityStateChangedListener} for more details.
     *
     * @param OnModelVisibilityStateChangedListener {@link OnModelVisibilityStateChangedListener} to be added to this
     * model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> OnModelVisibilityStateChangedListener
    );

    /**
     * Register a listener that will be called when the visible part of the view bound to this model changes.
     * See {@link OnModelVisibilityChangedListener} for more details.
     *
     * @param OnModelVisibilityChangedListener {@link OnModelVisibilityChangedListener} to be added to this model
     * @return this builder to use in a chained call.
     */
    BottomSheetVerificationActionItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BottomSheetVerificationActionItem_, BottomSheetVerificationActionItem.Holder> OnModelVisibilityChangedListener
    );

    /**
     * @param spanSizeOverride A callback that will return a span size value for the given position.
     * @see EpoxyModel#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)
     */
    BottomSheetVerificationActionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
