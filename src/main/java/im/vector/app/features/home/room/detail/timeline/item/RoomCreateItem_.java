/*
 * Adds chainable setters, optional bind, unbind and visibility callbacks, and value-based equality
 * on top of RoomCreateItem, so Epoxy can diff and check it. A caller sets the text and the
 * callbacks, then calls addTo. Epoxy then creates a Holder, binds it, reports visibility changes
 * and finally unbinds it, and this class calls each stored listener at the matching point. Setters
 * call onMutation before they write. The pre-bind and post-bind hooks check that the state seen
 * through equals and hashCode has not changed since the model was added. reset returns every
 * property declared here to its default.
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

import text.StringResource;

/**
 * Generated version of {@link RoomCreateItem}.
 */
public class RoomCreateItem_ extends RoomCreateItem
        implements GeneratedModel<RoomCreateItem.Holder>, RoomCreateItemBuilder {
    /**
     * These four optional callbacks are null when unset. equals and hashCode look only at whether
     * each one is set, never at which instance it holds.
     */
    private OnModelBoundListener<RoomCreateItem_, RoomCreateItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RoomCreateItem_, RoomCreateItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RoomCreateItem_, RoomCreateItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<RoomCreateItem_, RoomCreateItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The parent registers the model first. addWithDebugValidation then records the state that
        // the later validateStateHasNotChangedSinceAdded calls compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Rejects null and any object of another model type before the cast below.
        if (!(o instanceof RoomCreateItem_)) return false;
        if (!super.equals(o)) return false;
        RoomCreateItem_ that = (RoomCreateItem_) o;
        // Listeners count as equal when both are null or both are set. Two models holding
        // different non-null listeners still compare equal, so swapping one callback for another
        // does not by itself make Epoxy see the item as changed.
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
        // Compares text without risking null: two nulls are equal, one null against a set value is
        // not, and otherwise StringResource.equals decides.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the same fields as equals, in the same order. Each set listener adds 1 and each
        // unset one adds 0 before the next multiply by 31. For example, with parent hash h, only a
        // bound listener set and text hash t, the result is ((((31h+1)*31)*31)*31)*31+t, and int
        // overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the text, with the parent's description appended after the closing brace.
        // Listeners are not shown.
        return "RoomCreateItem_{"
                + "text=" + getText()
                + "}"
                + super.toString();
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        // The parent view is not used to build the Holder.
        return new RoomCreateItem.Holder();
    }

    @Override
    public void handlePostBind(final Holder holder, int position) {
        // Runs after the view is bound. The bound listener fires first, so a listener that changes
        // the model is caught by the check that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder holder, int position) {
        // Runs before binding, so a setter called after addTo is reported before stale state
        // reaches the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RoomCreateItem_ onBind(OnModelBoundListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
        // onMutation runs before the field is written, so a change to a model that is already
        // added is caught before its state differs. The other listener setters and text() follow
        // the same pattern.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomCreateItem_ onUnbind(OnModelUnboundListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomCreateItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public RoomCreateItem_ onVisibilityChanged(OnModelVisibilityChangedListener<RoomCreateItem_, RoomCreateItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
        // The registered listener hears of the change before the parent's own handling runs.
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
        // Unlike the visibility hooks, this runs the parent first and the listener only after the
        // parent's unbind has finished.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public RoomCreateItem_ text(StringResource text) {
        onMutation();
        // Writes through super.setText, so the onMutation call above is the only mutation check
        // applied.
        super.setText(text);
        return this;
    }

    /**
     * Reads the same value that text(StringResource) stores, using the same name without an
     * argument.
     */
    public StringResource text() {
        return super.getText();
    }

    @Override
    public RoomCreateItem_ id(long id) {
        // The id overloads, layout, show, hide and spanSizeOverride only forward to the parent and
        // narrow the return type to this class. This lets a chain that starts with them still
        // reach text() and the listener setters.
        super.id(id);
        return this;
    }

    @Override
    public RoomCreateItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RoomCreateItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RoomCreateItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RoomCreateItem_ id(CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public RoomCreateItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RoomCreateItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RoomCreateItem_ show() {
        super.show();
        return this;
    }

    @Override
    public RoomCreateItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RoomCreateItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RoomCreateItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
        super.spanSizeOverride(override);
        return this;
    }

    @Override
    public RoomCreateItem_ reset() {
        // Clears every listener and the text, then lets the parent reset its own state. setText is
        // called on super, not through text(), so no mutation check runs here.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setText(null);
        super.reset();
        return this;
    }
}
