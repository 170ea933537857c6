/*
 * Epoxy list model over LoadingEpoxyModel that adds no properties of its own, only the four hook
 * listeners and fluent overrides that keep the ZeroItem type. No method here calls onMutation, so
 * beyond the parent its only state is which listeners are set. addTo still records that state so
 * handlePreBind and handlePostBind can check it. equals and hashCode defer to the parent and then
 * compare only whether each listener is present.
 */
package app.epoxy.items;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ZeroItem extends LoadingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<LoadingEpoxyModel.LoadingEpoxyHolder>, ZeroItemBuilder {
    /**
     * Public hook listeners: null disables each one, and only whether it is set takes part in
     * equality.
     */
    public OnModelBoundListener<ZeroItem, LoadingEpoxyHolder> boundListener;

    public OnModelUnboundListener<ZeroItem, LoadingEpoxyHolder> unboundListener;

    public OnModelVisibilityStateChangedListener<ZeroItem, LoadingEpoxyHolder> visibilityStateListener;

    public OnModelVisibilityChangedListener<ZeroItem, LoadingEpoxyHolder> visibilityListener;

    @Override
    public void handlePostBind(final LoadingEpoxyHolder holder, int position) {
        // The bound listener runs before validation, so any change it makes to the model is
        // reported as a change during the bind call.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder, LoadingEpoxyHolder holder,
        int position) {
        // Compares the current state with the state recorded by addTo before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ZeroItem hide() {
        super.hide();
        return this;
    }

    /**
     * This and the other id, layout, show, hide and spanSizeOverride overrides only delegate and
     * return this, so a chain keeps the ZeroItem type.
     */
    @Override
    public ZeroItem id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ZeroItem id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ZeroItem id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ZeroItem id(CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public ZeroItem id(CharSequence key, CharSequence... key2) {
        super.id(key, key2);
        return this;
    }

    @Override
    public ZeroItem id(Number... id) {
        super.id(id);
        return this;
    }

    @Override
    public ZeroItem layout(int appLayout) {
        super.layout(appLayout);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, LoadingEpoxyHolder holder) {
        // The model's listener sees the event before the parent handles it.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LoadingEpoxyHolder holder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ZeroItem reset() {
        // Only the listeners are cleared here; all other state is left to the parent's reset.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.reset();
        return this;
    }

    @Override
    public ZeroItem show() {
        super.show();
        return this;
    }

    @Override
    public ZeroItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ZeroItem spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(LoadingEpoxyHolder holder) {
        // The unbound listener is called only after the parent's unbind has run.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The model is added first, then its state is recorded for the bind-time checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ZeroItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ZeroItem that = (ZeroItem) o;
        // Listeners are compared only by whether they are set.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // Reaching this point means the parent state matched and each listener is set on both
        // models or on neither.
        return true;
    }

    @Override
    public int hashCode() {
        // With a parent hash h and no listeners the result is h*31^4, so h=1 gives 923521; setting
        // only visibilityListener adds 1 at the last step, giving 923522.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints empty braces because the model has no fields of its own, followed by the parent's
        // description.
        return "ZeroItem_{"
            + "}"
            + super.toString();
    }

    @Override
    public LoadingEpoxyHolder createNewHolder(ViewParent parent) {
        // The parent view is ignored; every call returns a new, empty holder.
        return new LoadingEpoxyHolder();
    }
}
