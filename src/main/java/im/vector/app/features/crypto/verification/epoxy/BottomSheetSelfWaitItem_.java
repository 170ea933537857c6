/*
 * Makes BottomSheetSelfWaitItem a concrete Epoxy model. Its chainable setters return this subclass
 * so calls keep chaining, and four optional listener fields are set through methods that call
 * onMutation first. The bind, unbind and visibility callbacks forward to those listeners around
 * the parent's own handling. equals and hashCode add only whether each listener is set, and the
 * bind hooks compare that state against what was recorded when the model was added to a
 * controller.
 */
package im.vector.app.features.crypto.verification.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file, do not modify.
 */
public class BottomSheetSelfWaitItem_ extends BottomSheetSelfWaitItem
        implements GeneratedModel<BottomSheetSelfWaitItem.Holder>, BottomSheetSelfWaitItemBuilder {
    /**
     * All four listener fields start as null and change only through their setters or reset. A
     * null field means that callback is skipped.
     */
    private OnModelBoundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public BottomSheetSelfWaitItem.Holder createNewHolder(ViewParent parent) {
        // The parent view is not used; each call returns a new Holder.
        return new BottomSheetSelfWaitItem.Holder();
    }

    @Override
    public void handlePostBind(BottomSheetSelfWaitItem.Holder object, int position) {
        // The bound listener runs first and the check follows it. A listener that mutates the
        // model during binding is therefore reported with the message below.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BottomSheetSelfWaitItem.Holder object, final int position) {
        // Runs before binding. If the model's state differs from what was recorded when it was
        // added to the controller, Epoxy reports it with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public BottomSheetSelfWaitItem_ hide() {
        // These overrides only narrow the return type to BottomSheetSelfWaitItem_, so a chain can
        // go on to the listener setters after calling them.
        super.hide();
        return this;
    }

    @Override
    public BottomSheetSelfWaitItem_ onBind(
            OnModelBoundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> OnModelBoundListener) {
        // onMutation runs before the field is written, so Epoxy can reject a change to a model
        // already added to a controller before it takes effect.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = OnModelBoundListener;
        return this;
    }

    @Override
    public BottomSheetSelfWaitItem_ onUnbind(
            OnModelUnboundListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> OnModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = OnModelUnboundListener;
        return this;
    }

    @Override
    public BottomSheetSelfWaitItem_ reset() {
        // Clears the four listeners here, then lets the parent reset its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public BottomSheetSelfWaitItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BottomSheetSelfWaitItem_ show() {
        super.show();
        return this;
    }

    @Override
    public BottomSheetSelfWaitItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(BottomSheetSelfWaitItem.Holder object) {
        // The parent's unbind runs first and the listener is told afterwards. This is the reverse
        // of the visibility callbacks below, which notify the listener before calling the parent.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public BottomSheetSelfWaitItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BottomSheetSelfWaitItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> OnModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = OnModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BottomSheetSelfWaitItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener takes the model and holder first and the state last, so the arguments
            // are reordered from this method's signature.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BottomSheetSelfWaitItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BottomSheetSelfWaitItem_, BottomSheetSelfWaitItem.Holder> OnModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = OnModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, BottomSheetSelfWaitItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BottomSheetSelfWaitItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BottomSheetSelfWaitItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BottomSheetSelfWaitItem_ id(long key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BottomSheetSelfWaitItem_ id(CharSequence idString) {
        super.id(idString);
        return this;
    }

    @Override
    public BottomSheetSelfWaitItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BottomSheetSelfWaitItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model to the controller. addWithDebugValidation then records its
        // state, which the pre-bind and post-bind checks compare against later.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any object that is not this subclass, including a plain parent instance, is unequal.
        // Otherwise the parent's fields are compared before the listeners.
        if (!(o instanceof BottomSheetSelfWaitItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BottomSheetSelfWaitItem_ that = (BottomSheetSelfWaitItem_) o;
        // Listeners are compared only by whether they are set. Two models holding different
        // non-null listeners count as equal, while a model with a listener and one without do not.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds 1 if the listener is set, 0 if not. With
        // super.hashCode() of 0 and only the bound listener set, the steps give 1, 31, 961 and
        // 29791. With all four set, they give 1, 32, 993 and 30784.
        result = 31 * result
                + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result
                + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result
                + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result
                + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The braces stay empty because no fields of this class are printed, and the parent's
        // string is appended after them.
        return "BottomSheetSelfWaitItem_{"
                + "}" + super.toString();
    }
}
