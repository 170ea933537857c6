package im.vector.app.features.userdirectory;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Fluent setup for ContactDetailItem_ models. Each call returns the builder so setup chains.
 */
public interface ContactDetailItemBuilder {

    ContactDetailItemBuilder onBind(
            OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

    ContactDetailItemBuilder onUnbind(
            OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

    ContactDetailItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

    ContactDetailItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

    /**
     * threePid and matrixId are plain strings. Nothing in this interface checks their format or
     * nullness.
     */
    ContactDetailItemBuilder threePid(String threePid);

    ContactDetailItemBuilder matrixId(String matrixId);

    /**
     * Accepts any handler taking a View or one of its supertypes and returning Unit.
     */
    ContactDetailItemBuilder clickListener(Function1<? super View, Unit> clickListener);

    /**
     * These overloads build the model's id from numbers, a string key, or both. Two models shown
     * by one controller should not end up with the same id.
     */
    ContactDetailItemBuilder id(long id);

    ContactDetailItemBuilder id(long id1, long id2);

    ContactDetailItemBuilder id(CharSequence key);

    ContactDetailItemBuilder id(CharSequence key, long id);

    ContactDetailItemBuilder id(CharSequence key, CharSequence... otherKeys);

    ContactDetailItemBuilder id(Number... ids);

    /**
     * Sets the layout resource this model inflates.
     */
    ContactDetailItemBuilder layout(int layoutRes);

    /**
     * Set an override for how many spans this model should take up in a span size lookup. For
     * example, this may be used in a grid layout to have a model span the width of the grid or
     * take up a certain number of columns.
     */
    ContactDetailItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
