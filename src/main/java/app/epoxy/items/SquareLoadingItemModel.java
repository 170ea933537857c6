/*
 * Extends PlaceholderEpoxyModel into an Epoxy list model that builds a PlaceholderEpoxyHolder and
 * has four optional callbacks. Of the four listener fields, only the visibility-state listener
 * also has a fluent setter, and that setter calls onMutation before assigning. addTo stores a
 * baseline hash, both bind hooks compare against it, and listener presence is part of that hash.
 * The two onVisibilityStateChanged overloads share a name: one stores the listener, and the other
 * is Epoxy's callback, which invokes it.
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
 * Its covariant id and onVisibilityStateChanged setters satisfy SquareLoadingItemBuilder.
 */
public class SquareLoadingItemModel extends PlaceholderEpoxyModel  implements GeneratedModel<PlaceholderEpoxyModel.PlaceholderEpoxyHolder>, SquareLoadingItemBuilder {
    /**
     * The public fields can be assigned directly without onMutation. equals and hashCode see only
     * whether each one is null.
     */
    public OnModelBoundListener<SquareLoadingItemModel, PlaceholderEpoxyModel.PlaceholderEpoxyHolder> onModelBoundListener;

    public OnModelUnboundListener<SquareLoadingItemModel, PlaceholderEpoxyModel.PlaceholderEpoxyHolder> onModelUnboundListener;

    public OnModelVisibilityStateChangedListener<SquareLoadingItemModel, PlaceholderEpoxyModel.PlaceholderEpoxyHolder> onModelVisibilityStateChangedListener;

    public OnModelVisibilityChangedListener<SquareLoadingItemModel, PlaceholderEpoxyModel.PlaceholderEpoxyHolder> onModelVisibilityChangedListener;

    @Override
    public PlaceholderEpoxyModel.PlaceholderEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new PlaceholderEpoxyModel.PlaceholderEpoxyHolder();
    }

    @Override
    public void handlePostBind(PlaceholderEpoxyModel.PlaceholderEpoxyHolder holder,
            int position) {
        // Running the callback before validation makes any change it causes to listener presence
        // fail as a change during bind.
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder,
            PlaceholderEpoxyModel.PlaceholderEpoxyHolder holder, int position) {
        // Detects a hashed field that changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public SquareLoadingItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload and other fluent setter only forwards to the base class and returns this.
     */
    @Override
    public SquareLoadingItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SquareLoadingItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SquareLoadingItemModel id(CharSequence charsequence) {
        super.id(charsequence);
        return this;
    }

    @Override
    public SquareLoadingItemModel id(CharSequence charsequence, long number) {
        super.id(charsequence, number);
        return this;
    }

    @Override
    public SquareLoadingItemModel id(CharSequence charsequence,
            CharSequence... charsequences) {
        super.id(charsequence, charsequences);
        return this;
    }

    @Override
    public SquareLoadingItemModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public SquareLoadingItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible,
            PlaceholderEpoxyModel.PlaceholderEpoxyHolder holder) {
        // The listener receives the visibility values before the base class processes them.
        if (this.onModelVisibilityChangedListener != null) {
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder);
    }

    @Override
    public SquareLoadingItemModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SquareLoadingItemModel, PlaceholderEpoxyModel.PlaceholderEpoxyHolder> listener) {
        // onMutation runs before the assignment, which lets Epoxy flag the change on a model that
        // was already added. Passing null clears the listener, and equality then changes only if
        // it was previously set.
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            PlaceholderEpoxyModel.PlaceholderEpoxyHolder holder) {
        // Invokes the listener stored by the setter above, if there is one, before the base
        // handling.
        if (this.onModelVisibilityStateChangedListener != null) {
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public SquareLoadingItemModel reset() {
        // All listeners are cleared before the base reset, including the one set through the
        // fluent setter.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    public SquareLoadingItemModel show() {
        super.show();
        return this;
    }

    @Override
    public SquareLoadingItemModel show(boolean bool) {
        super.show(bool);
        return this;
    }

    @Override
    public SquareLoadingItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(PlaceholderEpoxyModel.PlaceholderEpoxyHolder holder) {
        // The base unbind first, then the unbound callback.
        super.unbind(holder);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController ctl) {
        // Adds the model, then records the hash that the bind-time checks compare against.
        super.addTo(ctl);
        addWithDebugValidation(ctl);
    }

    @Override
    public boolean equals(Object o) {
        // Equal means the same class or a subclass, equal base fields, and matching null state for
        // each listener. The final branch returns that last comparison directly.
        if (o == this) {
            return true;
        } else if (!(o instanceof SquareLoadingItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SquareLoadingItemModel that = (SquareLoadingItemModel) o;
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
        // The listener bits enter with factor 31. With only the visibility-state listener set, the
        // result is h*31^4 + 31, where h is the base hash.
        i = 31 * i + (this.onModelBoundListener != null ? 1 : 0);
        i = 31 * i + (this.onModelUnboundListener != null ? 1 : 0);
        i = 31 * i + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        i = 31 * i + (this.onModelVisibilityChangedListener == null ? 0 : 1);
        return i;
    }

    @Override
    public String toString() {
        // The empty braces reflect that no data fields are added here.
        return "SquareLoadingItem_{}" + super.toString();
    }
}
