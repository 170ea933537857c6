/*
 * Extends DividerEpoxyModel into an Epoxy list model that builds a DividerEpoxyHolder and exposes
 * four optional callbacks for binding, unbinding and visibility. Adding the model through addTo
 * stores a baseline hash. Both bind hooks compare against that hash, so a change to any hashed
 * field after adding is caught. Each callback runs before or after the base handling, as its
 * method shows, and reset drops all four. The fluent setters are overridden only to return
 * DividerItemModel.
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
 * The covariant id(CharSequence) below is what satisfies DividerItemBuilder.
 */
public class DividerItemModel extends DividerEpoxyModel  implements GeneratedModel<DividerEpoxyModel.DividerEpoxyHolder>, DividerItemBuilder {
    /**
     * The listener fields are public and written directly, without onMutation. equals and hashCode
     * see only whether each one is null, never which object it holds.
     */
    public OnModelBoundListener<DividerItemModel, DividerEpoxyModel.DividerEpoxyHolder> onModelBoundListener;

    public OnModelUnboundListener<DividerItemModel, DividerEpoxyModel.DividerEpoxyHolder> onModelUnboundListener;

    public OnModelVisibilityStateChangedListener<DividerItemModel, DividerEpoxyModel.DividerEpoxyHolder> onModelVisibilityStateChangedListener;

    public OnModelVisibilityChangedListener<DividerItemModel, DividerEpoxyModel.DividerEpoxyHolder> onModelVisibilityChangedListener;

    @Override
    public void handlePostBind(DividerEpoxyModel.DividerEpoxyHolder holder, int position) {
        // Invoking the callback before validation means that a callback which flips a listener
        // field between null and non-null is reported as a change made during bind.
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DividerEpoxyModel.DividerEpoxyHolder holder,
            int position) {
        // Compares the current hash with the one stored at addTo, so an edit made after adding but
        // before binding is caught here.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public DividerItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * This overload and the other fluent setters only forward to the base class and return this,
     * keeping DividerItemModel as the chain type.
     */
    @Override
    public DividerItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DividerItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DividerItemModel id(CharSequence charsequence) {
        super.id(charsequence);
        return this;
    }

    @Override
    public DividerItemModel id(CharSequence charsequence, long number) {
        super.id(charsequence, number);
        return this;
    }

    @Override
    public DividerItemModel id(CharSequence charsequence,
            CharSequence... charsequences) {
        super.id(charsequence, charsequences);
        return this;
    }

    @Override
    public DividerItemModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public DividerItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible,
            DividerEpoxyModel.DividerEpoxyHolder holder) {
        // The listener is notified first, then the base class handles the same visibility values.
        if (this.onModelVisibilityChangedListener != null) {
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            DividerEpoxyModel.DividerEpoxyHolder holder) {
        if (this.onModelVisibilityStateChangedListener != null) {
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public DividerItemModel reset() {
        // Listeners are nulled before the base reset, so a reused model carries no callbacks from
        // its earlier use.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    public DividerItemModel show() {
        super.show();
        return this;
    }

    @Override
    public DividerItemModel show(boolean bool) {
        super.show(bool);
        return this;
    }

    @Override
    public DividerItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(DividerEpoxyModel.DividerEpoxyHolder holder) {
        // The unbound callback fires only after the base class has finished its unbind.
        super.unbind(holder);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController ctl) {
        // The add comes first, then addWithDebugValidation stores the hash used by the two
        // bind-time checks.
        super.addTo(ctl);
        addWithDebugValidation(ctl);
    }

    @Override
    public boolean equals(Object o) {
        // Each listener is compared only by presence. The last branch returns that comparison
        // directly, so two models whose listeners all have the same null state are equal.
        if (o == this) {
            return true;
        } else if (!(o instanceof DividerItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            DividerItemModel that = (DividerItemModel) o;
            if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
                return false;
            } else if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
                return false;
            } else {
                return (this.onModelVisibilityChangedListener == null) == (that.onModelVisibilityChangedListener == null);
            }
        }
    }

    @Override
    public int hashCode() {
        int i = super.hashCode();
        // The listener bits are folded in order with factor 31. With only the visibility-changed
        // listener set, the result is h*31^4 + 1, where h is the base hash.
        i = 31 * i + (this.onModelBoundListener != null ? 1 : 0);
        i = 31 * i + (this.onModelUnboundListener != null ? 1 : 0);
        i = 31 * i + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        i = 31 * i + (this.onModelVisibilityChangedListener == null ? 0 : 1);
        return i;
    }

    @Override
    public String toString() {
        // The braces are empty because this model adds no data fields of its own.
        return "DividerItem_{}" + super.toString();
    }

    @Override
    public DividerEpoxyModel.DividerEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new DividerEpoxyModel.DividerEpoxyHolder();
    }
}
