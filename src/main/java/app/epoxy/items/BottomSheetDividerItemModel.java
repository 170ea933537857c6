/*
 * Turns EmptyEpoxyModel into an Epoxy list model that builds an EmptyEpoxyHolder and offers four
 * optional callbacks: bind, unbind, visibility state and visibility amount. A controller takes the
 * model through addTo, which records the model's hash. handlePreBind and handlePostBind compare
 * against that hash, so changing any field that hashCode reads after the model is added fails
 * validation. Each callback runs just before or just after the base class's own handling, and
 * reset clears all four. The fluent setters are overridden only so that chains keep returning this
 * class.
 */
package app.epoxy.items;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Implementing BottomSheetDividerItemBuilder lets callers hold the model as that interface; the
 * covariant id(CharSequence) below satisfies it.
 */
public class BottomSheetDividerItemModel extends EmptyEpoxyModel  implements GeneratedModel<EmptyEpoxyModel.EmptyEpoxyHolder>, BottomSheetDividerItemBuilder {
    /**
     * The four listener fields are public and assigned directly, so setting one does not go
     * through onMutation. equals and hashCode check only whether each field is null, so replacing
     * one non-null listener with another leaves the model equal and its hash unchanged.
     */
    public OnModelBoundListener<BottomSheetDividerItemModel, EmptyEpoxyModel.EmptyEpoxyHolder> onModelBoundListener;

    public OnModelUnboundListener<BottomSheetDividerItemModel, EmptyEpoxyModel.EmptyEpoxyHolder> onModelUnboundListener;

    public OnModelVisibilityStateChangedListener<BottomSheetDividerItemModel, EmptyEpoxyModel.EmptyEpoxyHolder> onModelVisibilityStateChangedListener;

    public OnModelVisibilityChangedListener<BottomSheetDividerItemModel, EmptyEpoxyModel.EmptyEpoxyHolder> onModelVisibilityChangedListener;

    @Override
    public EmptyEpoxyModel.EmptyEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new EmptyEpoxyModel.EmptyEpoxyHolder();
    }

    @Override
    public void handlePostBind(EmptyEpoxyModel.EmptyEpoxyHolder holder, int position) {
        // The bound callback runs before the check, so a callback that changes a hashed field of
        // this model is reported as a change during the bind call.
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EmptyEpoxyModel.EmptyEpoxyHolder holder,
            int position) {
        // Fails if a hashed field changed between addTo and this bind, for example a listener
        // field set from null to non-null after the model was added.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public BottomSheetDividerItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * Every id overload and every other fluent setter only forwards to the base class and returns
     * this, so a chain such as id(1).show() stays typed as this class.
     */
    @Override
    public BottomSheetDividerItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BottomSheetDividerItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BottomSheetDividerItemModel id(CharSequence charsequence) {
        super.id(charsequence);
        return this;
    }

    @Override
    public BottomSheetDividerItemModel id(CharSequence charsequence, long number) {
        super.id(charsequence, number);
        return this;
    }

    @Override
    public BottomSheetDividerItemModel id(CharSequence charsequence,
            CharSequence... charsequences) {
        super.id(charsequence, charsequences);
        return this;
    }

    @Override
    public BottomSheetDividerItemModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public BottomSheetDividerItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible,
            EmptyEpoxyModel.EmptyEpoxyHolder holder) {
        // The external callback sees the visibility values before the base class handles them.
        if (this.onModelVisibilityChangedListener != null) {
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EmptyEpoxyModel.EmptyEpoxyHolder holder) {
        if (this.onModelVisibilityStateChangedListener != null) {
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public BottomSheetDividerItemModel reset() {
        // All four listeners are cleared before the base reset, so afterwards the model counts as
        // having none set in equals and hashCode.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    public BottomSheetDividerItemModel show() {
        super.show();
        return this;
    }

    @Override
    public BottomSheetDividerItemModel show(boolean bool) {
        super.show(bool);
        return this;
    }

    @Override
    public BottomSheetDividerItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(EmptyEpoxyModel.EmptyEpoxyHolder holder) {
        // The base unbind runs first and the unbound callback runs last.
        super.unbind(holder);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController ctl) {
        // The model is added to the controller first; addWithDebugValidation then records its
        // current hash as the baseline that handlePreBind and handlePostBind compare against.
        super.addTo(ctl);
        addWithDebugValidation(ctl);
    }

    @Override
    public boolean equals(Object o) {
        // Equality needs the same class or a subclass, equal base fields, and the same null or
        // non-null state for each listener. Which listener object is set is never compared.
        if (o == this) {
            return true;
        } else if (!(o instanceof BottomSheetDividerItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            BottomSheetDividerItemModel that = (BottomSheetDividerItemModel) o;
            if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
                return false;
            } else if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int i = super.hashCode();
        // Each listener adds only 1 or 0. With base hash h and only the bound listener set, the
        // result is h*31^4 + 31^3 = h*923521 + 29791, computed in int arithmetic that wraps
        // without error.
        i = 31 * i + (this.onModelBoundListener != null ? 1 : 0);
        i = 31 * i + (this.onModelUnboundListener != null ? 1 : 0);
        i = 31 * i + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        i = 31 * i + (this.onModelVisibilityChangedListener == null ? 0 : 1);
        return i;
    }

    @Override
    public String toString() {
        // Prints an empty field list followed by the base model's own string.
        return "BottomSheetDividerItem_{}" + super.toString();
    }
}
