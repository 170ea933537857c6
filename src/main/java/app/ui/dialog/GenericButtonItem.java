/*
 * Holds the state of a clickable text item (text, colour, gravity, bold, highlight and icon) as an
 * Epoxy model that is set up by chaining calls. Each property setter calls onMutation() before it
 * writes, so Epoxy's validation can catch edits made after the model was added to a controller.
 * The bind hooks check again that the state has not changed since it was added. Four optional
 * listeners receive bind, unbind and visibility events. equals and hashCode count only whether a
 * listener or the click action is present, so diffing notices changed values but not a swapped
 * callback.
 */
package app.ui.dialog;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A generic button item
 */
public class GenericButtonItem extends ButtonItemBase implements com.airbnb.epoxy.GeneratedModel<ButtonItemBase.ButtonItemHolder>, TextItemBuilder {

    /**
     * Optional callbacks for bind, unbind and visibility events, where null means no callback.
     * They are public fields assigned directly rather than through chained setters, and reset()
     * sets all four back to null.
     */
    public OnModelBoundListener<GenericButtonItem, ButtonItemHolder> boundListener;
    public OnModelUnboundListener<GenericButtonItem, ButtonItemHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<GenericButtonItem, ButtonItemHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<GenericButtonItem, ButtonItemHolder> visibilityListener;

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eitherModel, final ButtonItemHolder holder, final int position) {
        // Uses Epoxy's debug validation to check that the model's state is the same as when it was
        // added to the controller; the message names the window in which a change would have
        // happened.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ButtonItemHolder object, final int position) {
        // The bound listener runs before the second check, so a listener that edits the model
        // during binding is caught by that check.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public GenericButtonItem text(final String text) {
        // onMutation() comes before the write so validation sees the change; every property setter
        // below keeps the same order, then returns this to continue the chain.
        onMutation();
        super.setText(text);
        return this;
    }

    @Override
    public GenericButtonItem textColor(final Integer textColor) {
        onMutation();
        super.setTextColor(textColor);
        return this;
    }

    @Override
    public GenericButtonItem bold(final boolean bold) {
        onMutation();
        super.setBold(bold);
        return this;
    }

    @Override
    public GenericButtonItem clickAction(final Function1<? super View, Unit> clickAction) {
        onMutation();
        super.setClickAction(clickAction);
        return this;
    }

    @Override
    public GenericButtonItem gravity(final int gravity) {
        onMutation();
        super.setGravity(gravity);
        return this;
    }

    @Override
    public GenericButtonItem highlight(final boolean highlight) {
        onMutation();
        super.setHighlight(highlight);
        return this;
    }

    @Override
    public void unbind(
            final ButtonItemHolder holder) {
        // The base class's unbind work runs first, and only then is the listener told, so it
        // always sees the holder after that work.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public GenericButtonItem id(final long id) {
        // This overload and the id, layout and show/hide overloads below only delegate to the base
        // class, then return this typed as GenericButtonItem so a chain keeps the subclass's
        // setters.
        super.id(id);
        return this;
    }

    @Override
    public GenericButtonItem id(final long id1, final long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GenericButtonItem id(final CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GenericButtonItem id(final CharSequence key1, final long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public GenericButtonItem id(final CharSequence key1, final CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public GenericButtonItem id(final Number... _ids) {
        super.id(_ids);
        return this;
    }

    @Override
    public GenericButtonItem layout(final int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public GenericButtonItem hide() {
        super.hide();
        return this;
    }

    @Override
    public GenericButtonItem show() {
        super.show();
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        // The base addTo registers the model with the controller first; addWithDebugValidation
        // then lets Epoxy note the model's state, which the pre-bind and post-bind checks compare
        // against.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public GenericButtonItem show(final boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GenericButtonItem reset() {
        // Returns every field to its default (null, 0 or false) and clears all four listeners
        // before the base reset, so nothing set earlier survives the reset.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        super.setText(null);
        super.setClickAction(null);
        super.setTextColor(null);
        super.setIconRes(null);
        super.setGravity(0);
        super.setBold(false);
        super.setHighlight(false);
        super.reset();
        return this;
    }

    @Override
    public GenericButtonItem spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ButtonItemHolder createNewHolder(ViewParent parent) {
        // parent is not used; each call returns a fresh, empty holder.
        return new ButtonItemHolder();
    }

    @Override
    public void onVisibilityStateChanged(
            final int visibilityState,
            final ButtonItemHolder object) {
        // The listener hears of the change before the base class handles it; onVisibilityChanged
        // below keeps the same order.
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
            final ButtonItemHolder object) {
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
        if (!(o instanceof GenericButtonItem)) {
            return false;
        }
        // The base class's comparison runs first, so items with equal fields here but different
        // base state still differ.
        if (!super.equals(o)) {
            return false;
        }
        final GenericButtonItem that = (GenericButtonItem) o;
        // Listeners and, further down, the click action compare only by presence: replacing one
        // function with another leaves two items equal, while adding or removing one makes them
        // differ.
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
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if ((getClickAction() == null) != (that.getClickAction() == null)) {
            return false;
        }
        if (getTextColor() != null ? !getTextColor().equals(that.getTextColor()) : that.getTextColor() != null) {
            return false;
        }
        // iconRes is a nullable Integer in this class, so it needs the null-safe equals rather
        // than ==.
        if (getIconRes() != null ? !getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
            return false;
        }
        if (getGravity() != that.getGravity()) {
            return false;
        }
        if (getBold() != that.getBold()) {
            return false;
        }
        return getHighlight() == that.getHighlight();
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Mirrors equals, with each listener and the click action adding 1 if set and 0 if not.
        // Example: with every field null, 0 or false, each of the 11 steps adds 0, so the result
        // is super.hashCode() × 31^11, wrapped to int.
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (getText() != null ? getText().hashCode() : 0);
        _result = 31 * _result + (getClickAction() != null ? 1 : 0);
        _result = 31 * _result + (getTextColor() != null ? getTextColor().hashCode() : 0);
        _result = 31 * _result + (getIconRes() != null ? getIconRes().hashCode() : 0);
        _result = 31 * _result + getGravity();
        _result = 31 * _result + (getBold() ? 1 : 0);
        _result = 31 * _result + (getHighlight() ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Shows the property values but not the listeners or click action; the base model's own
        // description follows the closing brace.
        return "GenericButtonItem_{"
                + "text=" + getText()
                + ", textColor=" + getTextColor()
                + ", iconRes=" + getIconRes()
                + ", gravity=" + getGravity()
                + ", bold=" + getBold()
                + ", highlight=" + getHighlight()
                + "}"
                + super.toString();
    }


}
