/*
 * Epoxy model for a divider row that adds chainable setters, listener hooks and value equality on
 * top of DividerItem. Each property setter calls onMutation before writing through the parent,
 * letting Epoxy check for changes made after the model was added to a controller. handlePreBind
 * and handlePostBind then verify that the state did not change between adding and binding, or
 * during the bind. The four listener fields are called around bind, unbind and visibility
 * callbacks, and reset clears them along with every property.
 */
package divider;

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
 * Every setter returns DividerModel itself, so calls can be chained through either this type or
 * the builder interface.
 */
public class DividerModel extends DividerItem
        implements GeneratedModel<DividerItem.Holder>, DividerModelBuilder {
    /**
     * Optional callbacks; each stays null until set and is checked for null before it is called.
     */
    public OnModelBoundListener<DividerModel, DividerItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<DividerModel, DividerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<DividerModel, DividerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<DividerModel, DividerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Each call builds a fresh holder; the parent view is not used.
     */
    @Override
    public DividerItem.Holder createNewHolder(ViewParent parent) {
        return new DividerItem.Holder();
    }

    /**
     * onMutation comes before the write, so a change to a model already added to a controller is
     * seen before the value changes.
     */
    @Override
    public DividerModel endMargin(Integer endMargin) {
        onMutation();
        super.setEndMargin(endMargin);
        return this;
    }

    @Override
    public DividerModel endMarginDp(Integer endMarginDp) {
        onMutation();
        super.setEndMarginDp(endMarginDp);
        return this;
    }

    /**
     * The listener runs before the check, so a listener that changes the model during binding is
     * reported as a change made during the bind call.
     */
    @Override
    public void handlePostBind(final DividerItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Only checks that nothing changed since the model was added; no listener is involved before
     * binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final DividerItem.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * hide, show, id, layout and spanSizeOverride only pass through to the parent and narrow the
     * return type; unlike the property setters they do not call onMutation here.
     */
    @Override
    public DividerModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DividerModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DividerModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DividerModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DividerModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DividerModel id(CharSequence key1, CharSequence... keys2) {
        super.id(key1, keys2);
        return this;
    }

    @Override
    public DividerModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DividerModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DividerModel lineColor(Integer lineColor) {
        onMutation();
        super.setLineColor(lineColor);
        return this;
    }

    /**
     * The listener is told before the parent handles the same visibility change.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, DividerItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DividerItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Listeners and all five properties are set to null before the parent reset runs.
     */
    @Override
    public DividerModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setStartMargin(null);
        super.setStartMarginDp(null);
        super.setEndMargin(null);
        super.setEndMarginDp(null);
        super.setLineColor(null);
        super.reset();
        return this;
    }

    /**
     * addWithDebugValidation follows the parent add, so the later validate calls have an added
     * state to compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public DividerModel show() {
        super.show();
        return this;
    }

    @Override
    public DividerModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DividerModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public DividerModel startMargin(Integer startMargin) {
        onMutation();
        super.setStartMargin(startMargin);
        return this;
    }

    /**
     * Listeners count only by whether they are set, so two models holding different listeners of
     * the same kind can still be equal; each property compares by value, and null matches only
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DividerModel)) return false;
        if (!super.equals(o)) return false;
        DividerModel that = (DividerModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null)
            return false;
        if (getStartMarginDp() != null ? !getStartMarginDp().equals(that.getStartMarginDp()) : that.getStartMarginDp() != null)
            return false;
        if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null)
            return false;
        if (getEndMarginDp() != null ? !getEndMarginDp().equals(that.getEndMarginDp()) : that.getEndMarginDp() != null)
            return false;
        if (getLineColor() != null ? !getLineColor().equals(that.getLineColor()) : that.getLineColor() != null)
            return false;
        return true;
    }

    @Override
    public DividerModel startMarginDp(Integer startMarginDp) {
        onMutation();
        super.setStartMarginDp(startMarginDp);
        return this;
    }

    /**
     * The parent unbinds first; the listener is notified afterwards.
     */
    @Override
    public void unbind(DividerItem.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 and each property its own hash or 0, so equal
     * models hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
        result = 31 * result + (getStartMarginDp() != null ? getStartMarginDp().hashCode() : 0);
        result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
        result = 31 * result + (getEndMarginDp() != null ? getEndMarginDp().hashCode() : 0);
        result = 31 * result + (getLineColor() != null ? getLineColor().hashCode() : 0);
        return result;
    }

    /**
     * Lists the five properties, printing unset ones as null, then appends the parent's text.
     */
    @Override
    public String toString() {
        return "DividerItemNew_{" +
                "startMargin=" + getStartMargin() +
                ", startMarginDp=" + getStartMarginDp() +
                ", endMargin=" + getEndMargin() +
                ", endMarginDp=" + getEndMarginDp() +
                ", lineColor=" + getLineColor() +
                "}" + super.toString();
    }
}
