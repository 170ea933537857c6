/*
 * Wraps NoticeItem as an Epoxy model for a controller, adding chainable setters, optional
 * bound/unbound/visibility listeners, value-based equality and checks that the model is not
 * changed once added. A controller calls addTo, which records the model's state for debug
 * validation; the bind hooks later compare against that record. Every setter calls onMutation
 * before writing, so a change to a model that is already added can be rejected before it takes
 * effect. The attributes, highlighted and leftGuideline properties live in the base class and are
 * reached through its getters and setters; this class holds only the four listener fields.
 */
package im.vector.app.features.home.room.detail.timeline.item;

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
 * Generated file. Do not modify! */
public class NoticeItem_ extends NoticeItem implements GeneratedModel<NoticeItem.Holder>, NoticeItemBuilder {
    /**
     * Each listener field stays null until its setter is called and is invoked only when non-null;
     * equality and hashing look only at whether it is set, never at which listener it is.
     */
    private OnModelBoundListener<NoticeItem_, NoticeItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<NoticeItem_, NoticeItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<NoticeItem_, NoticeItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<NoticeItem_, NoticeItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the model is already in the controller when its current state
        // is recorded for the later "has not changed" checks in the bind hooks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoticeItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        NoticeItem_ that = (NoticeItem_) o;

        // Listeners match by presence alone, so two models holding different non-null listeners
        // compare equal, and swapping one listener for another does not count as a change.
        if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
            return false;
        }
        if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
            return false;
        }
        // Null-safe comparison of attributes: both null is equal, exactly one null is unequal,
        // otherwise Attributes.equals decides.
        if (getAttributes() != null) {
            if (!getAttributes().equals(that.getAttributes())) {
                return false;
            }
        } else if (that.getAttributes() != null) {
            return false;
        }
        // The two primitive properties are compared by value; highlighted true against false, or
        // leftGuideline 0 against 16, makes the models unequal.
        if (getHighlighted() != that.getHighlighted()) {
            return false;
        }
        if (getLeftGuideline() != that.getLeftGuideline()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals so equal models hash alike: each set listener adds 1 and each unset one
        // adds 0 before the running value is multiplied by 31 for the next field, so two
        // listener-free models with the same properties produce the same result.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
        result = 31 * result + (getHighlighted() ? 1 : 0);
        // The guideline int is added as is; overflow from the repeated multiply-by-31 simply
        // wraps, which hashCode allows.
        result = 31 * result + getLeftGuideline();
        return result;
    }

    @Override
    public String toString() {
        // Lists only the three base-class properties, then appends the superclass's own text;
        // listeners are left out.
        return "NoticeItem_{" +
                "attributes=" + getAttributes() +
                ", highlighted=" + getHighlighted() +
                ", leftGuideline=" + getLeftGuideline() +
                "}" + super.toString();
    }

    @Override
    public NoticeItem.Holder createNewHolder(ViewParent parent) {
        // The parent is not used; the holder starts empty and is bound to its view later by Epoxy.
        return new NoticeItem.Holder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, NoticeItem.Holder object, int position) {
        // Fails the bind if the model's state differs from what was recorded in addTo, which
        // catches changes made after the model was handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(NoticeItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the second check, so a listener that changes the
            // model during binding is caught by it.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(NoticeItem.Holder holder) {
        // The superclass unbinds first, so the listener sees the holder after the base class has
        // finished with it.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public NoticeItem_ show() {
        // These overrides only narrow the return type to NoticeItem_ so chained calls keep access
        // to this model's own setters.
        super.show();
        return this;
    }

    @Override
    public NoticeItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoticeItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public NoticeItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public NoticeItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoticeItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoticeItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NoticeItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NoticeItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoticeItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NoticeItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NoticeItem_ onBind(OnModelBoundListener<NoticeItem_, NoticeItem.Holder> listener) {
        // onMutation comes before the assignment so a model that may no longer change fails before
        // the listener field is touched.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoticeItem_ onUnbind(OnModelUnboundListener<NoticeItem_, NoticeItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoticeItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoticeItem_, NoticeItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public NoticeItem_ onVisibilityChanged(OnModelVisibilityChangedListener<NoticeItem_, NoticeItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The no-argument overloads read the base property; the one-argument overloads of the same
     * name are the setters.
     */
    public Attributes attributes() {
        return super.getAttributes();
    }

    @Override
    public NoticeItem_ attributes(Attributes attributes) {
        onMutation();
        super.setAttributes(attributes);
        return this;
    }

    public boolean highlighted() {
        return super.getHighlighted();
    }

    @Override
    public NoticeItem_ highlighted(boolean highlighted) {
        onMutation();
        super.setHighlighted(highlighted);
        return this;
    }

    public int leftGuideline() {
        return super.getLeftGuideline();
    }

    @Override
    public NoticeItem_ leftGuideline(int leftGuideline) {
        onMutation();
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    @Override
    public NoticeItem_ reset() {
        // Returns every field to its default, null listeners and attributes, false and 0, before
        // the superclass resets its own state, so a reused model carries nothing over.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setAttributes(null);
        super.setHighlighted(false);
        super.setLeftGuideline(0);
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NoticeItem.Holder holder) {
        // The listener is called with (model, holder, state), a different order from this method's
        // (state, holder), and runs before the superclass handler.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NoticeItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // As above, the listener receives the model and holder first, then both percentages
            // and both pixel sizes, and runs before the superclass sees the change.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }
}
