/*
 * Adds chainable setters for attributes, highlighted and leftGuideline, optional bind, unbind and
 * visibility callbacks, and value-based equality on top of StatusTileTimelineItem. A caller sets
 * the properties and callbacks, then calls addTo. Epoxy then creates a Holder, binds, reports
 * visibility and unbinds, and this class calls each stored listener at the matching point. Every
 * property and listener setter calls onMutation before writing, and both bind hooks check that the
 * state seen through equals and hashCode has not changed since the model was added. reset restores
 * null, false and 0 defaults.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated version of {@link StatusTileTimelineItem}.
 */
public class StatusTileTimelineItem_ extends StatusTileTimelineItem
        implements GeneratedModel<StatusTileTimelineItem.Holder>, StatusTileTimelineItemBuilder {
    /**
     * These optional callbacks are null when unset. equality and hashing consider only whether
     * each one is set, not which instance it holds.
     */
    private OnModelBoundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The parent adds the model first. addWithDebugValidation then records the state that the
        // bind-time validateStateHasNotChangedSinceAdded calls compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Rejects null and objects of any other model type before the cast.
        if (!(o instanceof StatusTileTimelineItem_)) return false;
        if (!super.equals(o)) return false;
        StatusTileTimelineItem_ that = (StatusTileTimelineItem_) o;
        // A pair of listeners matches when both are null or both are set. Replacing one non-null
        // callback with another therefore leaves the models equal, and Epoxy does not see a change
        // from that alone.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Compares attributes without risking null: two nulls match, null against a set value does
        // not, and otherwise Attributes.equals decides.
        if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
            return false;
        }
        // The two primitive properties are compared by value directly.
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
        // Mirrors equals field by field: a set listener or a true highlighted adds 1, and
        // leftGuideline is added as is. For example, with parent hash h, no listeners, null
        // attributes, highlighted true and leftGuideline 8, the result is h*31^7+31+8 = h*31^7+39.
        // int overflow wraps.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
        result = 31 * result + (getHighlighted() ? 1 : 0);
        result = 31 * result + getLeftGuideline();
        return result;
    }

    @Override
    public String toString() {
        // Prints the three display properties but no listeners, then appends the parent's own
        // description.
        return "StatusTileTimelineItem_{"
                + "attributes=" + getAttributes()
                + ", highlighted=" + getHighlighted()
                + ", leftGuideline=" + getLeftGuideline()
                + "}"
                + super.toString();
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        // The parent view is not used to build the Holder.
        return new StatusTileTimelineItem.Holder();
    }

    @Override
    public void handlePostBind(final Holder holder, int position) {
        // Runs after binding. The listener fires before the check, so any change it makes to the
        // model is reported by the check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder holder, int position) {
        // Runs before binding, so a setter called between addTo and bind is caught before the view
        // shows stale state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public StatusTileTimelineItem_ onBind(OnModelBoundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
        // onMutation precedes the write so a change to an already-added model is detected before
        // the field differs. The same order is used by every other setter here.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public StatusTileTimelineItem_ onUnbind(OnModelUnboundListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public StatusTileTimelineItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public StatusTileTimelineItem_ onVisibilityChanged(OnModelVisibilityChangedListener<StatusTileTimelineItem_, StatusTileTimelineItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
        // The listener is told first and the parent's own handling follows.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(Holder holder) {
        // The parent unbinds first and the listener runs afterwards, the reverse of the visibility
        // hooks.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public StatusTileTimelineItem_ attributes(StatusTileTimelineItem.Attributes attributes) {
        onMutation();
        // Stored through super.setAttributes, so onMutation above is the only mutation check
        // applied.
        super.setAttributes(attributes);
        return this;
    }

    /**
     * This getter and those for highlighted and leftGuideline return the parent's stored value
     * under the setter's name.
     */
    public StatusTileTimelineItem.Attributes attributes() {
        return super.getAttributes();
    }

    @Override
    public StatusTileTimelineItem_ highlighted(boolean highlighted) {
        onMutation();
        // The value is part of equality, so toggling it after addTo is rejected by onMutation or
        // by the bind-time checks.
        super.setHighlighted(highlighted);
        return this;
    }

    public boolean highlighted() {
        return super.getHighlighted();
    }

    @Override
    public StatusTileTimelineItem_ leftGuideline(int leftGuideline) {
        onMutation();
        // Stored as a plain int and added unchanged into hashCode.
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    public int leftGuideline() {
        return super.getLeftGuideline();
    }

    @Override
    public StatusTileTimelineItem_ id(long id) {
        // The id overloads, layout, show, hide and spanSizeOverride only forward to the parent and
        // narrow the return type so a chain can keep calling this model's own setters.
        super.id(id);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ show() {
        super.show();
        return this;
    }

    @Override
    public StatusTileTimelineItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public StatusTileTimelineItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    @Override
    public StatusTileTimelineItem_ reset() {
        // Clears all listeners and restores attributes to null, highlighted to false and
        // leftGuideline to 0 through the super setters, so no mutation check runs. The parent then
        // resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setAttributes(null);
        super.setHighlighted(false);
        super.setLeftGuideline(0);
        super.reset();
        return this;
    }
}
