/*
 * Holds one value, a height in pixels, as an Epoxy model for a vertical gap, set by chaining
 * calls. heightInPx() calls onMutation() before storing the value so Epoxy's validation can catch
 * changes after the model was added, and the bind hooks check that the state has stayed the same.
 * Four optional listeners receive bind, unbind and visibility events, and count in equals and
 * hashCode only by whether they are set.
 */
package app.ui.dialog;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A vertical margin item.
 */
public class VerticalMarginItem extends VerticalMarginItemBase implements com.airbnb.epoxy.GeneratedModel<VerticalMarginItemBase.VerticalMarginItemHolder>, SpacerItemBuilder {

    /**
     * Optional callbacks set directly on the public fields, where null means none; reset() clears
     * all four.
     */
    public OnModelBoundListener<VerticalMarginItem, VerticalMarginItemHolder> boundListener;
    public OnModelUnboundListener<VerticalMarginItem, VerticalMarginItemHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<VerticalMarginItem, VerticalMarginItemHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<VerticalMarginItem, VerticalMarginItemHolder> visibilityListener;

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eitherModel, final VerticalMarginItemHolder holder, final int position) {
        // Uses Epoxy's debug validation to check that the state is unchanged since the model was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final VerticalMarginItemHolder object, final int position) {
        // The listener runs before the second check, so any edit it makes during binding is
        // caught.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public VerticalMarginItem heightInPx(int heightInPx) {
        // onMutation() comes first so validation sees the change; the height is stored exactly as
        // given, with no range check here.
        onMutation();
        super.setHeightInPx(heightInPx);
        return this;
    }

    @Override
    public void unbind(
            final VerticalMarginItemHolder holder) {
        // The base class's unbind runs before the listener is told.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public VerticalMarginItem id(final long id) {
        // This overload and the other id, layout and show/hide overloads only delegate to the base
        // class and return this typed as VerticalMarginItem so the chain can still reach
        // heightInPx().
        super.id(id);
        return this;
    }

    @Override
    public VerticalMarginItem id(final long id1, final long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VerticalMarginItem id(final CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VerticalMarginItem id(final CharSequence key1, final long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public VerticalMarginItem id(final CharSequence key1, final CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public VerticalMarginItem id(final Number... _ids) {
        super.id(_ids);
        return this;
    }

    @Override
    public VerticalMarginItem layout(final int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public VerticalMarginItem hide() {
        super.hide();
        return this;
    }

    @Override
    public VerticalMarginItem show() {
        super.show();
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        // Registers the model with the controller, then lets Epoxy note the state that the bind
        // checks compare against.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public VerticalMarginItem show(final boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public VerticalMarginItem reset() {
        // Nulls all four listeners and sets the height back to 0 before the base reset.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        super.setHeightInPx(0);
        super.reset();
        return this;
    }

    @Override
    public VerticalMarginItem spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public VerticalMarginItemHolder createNewHolder(ViewParent parent) {
        // parent is not used; a new, empty holder is returned each time.
        return new VerticalMarginItemHolder();
    }

    @Override
    public void onVisibilityStateChanged(
            final int visibilityState,
            final VerticalMarginItemHolder object) {
        // The listener is told before the base class handles the change, as in onVisibilityChanged
        // below.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(
            final float percentVisibleHeight,
            final float percentVisibleWidth,
            final int visibleHeight,
            final int visibleWidth,
            final VerticalMarginItemHolder object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(
                percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalMarginItem)) {
            return false;
        }
        // The base class's comparison runs first, so equal heights alone are not enough.
        if (!super.equals(o)) {
            return false;
        }
        final VerticalMarginItem that = (VerticalMarginItem) o;
        // Listeners compare only by presence, so replacing one with another keeps two items equal.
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
        return getHeightInPx() == that.getHeightInPx();
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Mirrors equals, with each listener adding 1 if set. Example: with no listeners and a
        // height of 16, the result is super.hashCode() × 28629151 (31^5) + 16, wrapped to int;
        // setting boundListener adds 923521 (31^4) more.
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + getHeightInPx();
        return _result;
    }

    @Override
    public String toString() {
        // Shows only the height, followed by the base model's own description.
        return "VerticalMarginItem_{"
                + "heightInPx=" + getHeightInPx()
                + "}"
                + super.toString();
    }


}
