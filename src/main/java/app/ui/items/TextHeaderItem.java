/*
 * Epoxy list model for a text header that adds to BaseTextHeaderModel fluent setters returning
 * this type, plus optional bound, unbound and visibility listeners. The text resource setter calls
 * onMutation, so Epoxy can flag changes made after the model joins a controller. addTo records the
 * state that handlePreBind and handlePostBind later check, which is why equals and hashCode cover
 * the text, the text resource and whether each listener is set. The listener fields are public and
 * assigned directly; reset clears them together with the text and the text resource.
 */
package app.ui.items;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TextHeaderItem extends BaseTextHeaderModel implements GeneratedModel<BaseTextHeaderModel.Holder>, TextHeaderModelBuilder {
    /**
     * Called from handlePostBind with this model, the holder and the position; null means no
     * callback, and equals compares only its presence.
     */
    public OnModelBoundListener<TextHeaderItem, BaseTextHeaderModel.Holder> postBindListener;
    public OnModelUnboundListener<TextHeaderItem, BaseTextHeaderModel.Holder> unbindListener;
    public OnModelVisibilityStateChangedListener<TextHeaderItem, BaseTextHeaderModel.Holder> visibilityStateListener;
    public OnModelVisibilityChangedListener<TextHeaderItem, BaseTextHeaderModel.Holder> visibilityChangedListener;

    /**
     * Returns this type rather than the base type, so chained calls keep TextHeaderItem's setters;
     * the id, layout, show and span overrides below follow the same pattern.
     */
    @Override
    public TextHeaderItem hide() {
        super.hide();
        return this;
    }

    @Override
    public TextHeaderItem id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TextHeaderItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TextHeaderItem id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TextHeaderItem id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TextHeaderItem id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TextHeaderItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TextHeaderItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The visibility listener runs before the base class handles the event, with the holder moved
     * ahead of the four measurements.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BaseTextHeaderModel.Holder object) {
        OnModelVisibilityChangedListener<TextHeaderItem, BaseTextHeaderModel.Holder> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BaseTextHeaderModel.Holder object) {
        OnModelVisibilityStateChangedListener<TextHeaderItem, BaseTextHeaderModel.Holder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Uses the base setters, which skip onMutation, so a model can be cleared for reuse without
     * tripping the mutation check; the base reset runs last.
     */
    @Override
    public TextHeaderItem reset() {
        this.postBindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        super.setText(null);
        super.setTextRes(null);
        super.reset();
        return this;
    }

    @Override
    public TextHeaderItem show() {
        super.show();
        return this;
    }

    @Override
    public TextHeaderItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TextHeaderItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * onMutation runs before the resource is stored, so a change made after the model is added can
     * be flagged.
     */
    @Override
    public TextHeaderItem textRes(Integer textRes) {
        this.onMutation();
        super.setTextRes(textRes);
        return this;
    }

    /**
     * The base class unbinds first, and only then is the unbind listener told.
     */
    @Override
    public void unbind(BaseTextHeaderModel.Holder object) {
        super.unbind(object);
        OnModelUnboundListener<TextHeaderItem, BaseTextHeaderModel.Holder> listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }

    }

    /**
     * Because the listener runs before the check, a listener that changes the text, text resource
     * or listener presence causes the during-bind failure.
     */
    @Override
    public void handlePostBind(BaseTextHeaderModel.Holder object, int position) {
        OnModelBoundListener<TextHeaderItem, BaseTextHeaderModel.Holder> listener = this.postBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Verifies that nothing changed between addTo and binding; the holder arguments are not used.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, BaseTextHeaderModel.Holder holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Records the state right after adding, so the bind checks have a baseline to compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * Returns a new empty holder; the parent view is ignored.
     */
    @Override
    public BaseTextHeaderModel.Holder createNewHolder(ViewParent parent) {
        return new BaseTextHeaderModel.Holder();
    }

    /**
     * Text and text resource are compared with equals, null matching null; listeners count only by
     * presence. Two headers with the same text and different non-null bind listeners are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextHeaderItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TextHeaderItem model = (TextHeaderItem)o;
        if ((this.postBindListener == null) != (model.postBindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (model.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (model.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (model.visibilityChangedListener == null)) {
            return false;
        }
        if (this.getText() != null ? !this.getText().equals(model.getText()) : model.getText() != null) {
            return false;
        }
        if (this.getTextRes() != null ? !this.getTextRes().equals(model.getTextRes()) : model.getTextRes() != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals. The text resource's hash is added last without a further multiply, so
     * changing it from 5 to 6 raises the result by exactly 1, wrapping on overflow.
     */
    @Override
    public int hashCode() {
        int n = super.hashCode();
        n = n * 31 + (this.postBindListener != null ? 1 : 0);
        n = n * 31 + (this.unbindListener != null ? 1 : 0);
        n = n * 31 + (this.visibilityStateListener != null ? 1 : 0);
        n = n * 31 + (this.visibilityChangedListener != null ? 1 : 0);
        n = n * 31 + (this.getText() != null ? this.getText().hashCode() : 0);
        return n * 31 + (this.getTextRes() != null ? this.getTextRes().hashCode() : 0);
    }

    /**
     * Lists only the text and text resource before the base class's string; the listeners are
     * omitted.
     */
    @Override
    public String toString() {
        return "TextHeaderItem_{text=" + this.getText() +
                ", textRes=" + this.getTextRes() + "}" + super.toString();
    }
}
