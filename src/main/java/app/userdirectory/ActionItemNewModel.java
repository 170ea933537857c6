/*
 * Epoxy row model for an action entry that shows a title and an icon resource and runs a click
 * callback. Its setters write into ActionItemNewBase and hand back this instance. Epoxy then adds
 * it to a controller and binds it through pre- and post-bind hooks, which check that the model was
 * not altered after it was added. Bind, unbind and visibility events are relayed to optional
 * listeners. equals and hashCode decide when two versions of the row differ, and reset clears
 * everything so the instance can be filled again.
 */
package app.userdirectory;

import android.view.View;
import android.view.ViewParent;

import app.userdirectory.ActionItemNewBase.Holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class ActionItemNewModel extends ActionItemNewBase implements GeneratedModel<Holder>, ActionItemNewModelBuilder {
    /**
     * Per-instance hooks. null means no callback, and equality tracks only whether each one is
     * set.
     */
    public OnModelBoundListener<ActionItemNewModel, Holder> onBoundListener;
    public OnModelUnboundListener<ActionItemNewModel, Holder> onUnboundListener;
    public OnModelVisibilityStateChangedListener<ActionItemNewModel, Holder> onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ActionItemNewModel, Holder> onVisibilityChangedListener;

    /**
     * Takes a nullable icon resource id. onMutation comes first, so Epoxy catches a write made
     * after the model joined a controller instead of letting it silently change a bound row.
     */
    @Override
    public ActionItemNewModel actionIconRes(Integer actionIconRes) {
        onMutation();
        super.setActionIconRes(actionIconRes);
        return this;
    }

    /**
     * Only whether this callback is null reaches equals and hashCode. Changing which lambda is
     * stored therefore leaves the model unchanged as far as diffing is concerned.
     */
    @Override
    public ActionItemNewModel clickAction(Function1<? super View, Unit> clickAction) {
        onMutation();
        super.setClickAction(clickAction);
        return this;
    }

    /**
     * Returns a new empty holder on each call; parent is ignored.
     */
    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    /**
     * The bound listener runs before the check, so any state change it makes to the model is
     * caught right here with the bind-call message.
     */
    @Override
    public void handlePostBind(final Holder object, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Verifies that the hash still equals the one captured at addTo, which covers edits made
     * between adding and binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, Holder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Pass-through overrides that return ActionItemNewModel instead of EpoxyModel, keeping chained
     * calls on this type.
     */
    @Override
    public ActionItemNewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ActionItemNewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ActionItemNewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ActionItemNewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ActionItemNewModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ActionItemNewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ActionItemNewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ActionItemNewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The listener sees the event first, then the base class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Holder object) {
         if (onVisibilityChangedListener != null) {
             onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
         }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
         if (onVisibilityStateChangedListener != null) {
             onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
         }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * All four listener fields and all three row fields go back to null before super.reset clears
     * the base state.
     */
    @Override
    public ActionItemNewModel reset() {
        onBoundListener = null;
        onUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        super.setTitle(null);
        super.setActionIconRes(null);
        super.setClickAction(null);
        super.reset();
        return this;
    }

    @Override
    public ActionItemNewModel show() {
        super.show();
        return this;
    }

    @Override
    public ActionItemNewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ActionItemNewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Plain String title compared with String.equals. null is allowed, and equals treats two null
     * titles as equal.
     */
    @Override
    public ActionItemNewModel title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    /**
     * Base cleanup runs before the unbound listener is told.
     */
    @Override
    public void unbind(Holder object) {
        super.unbind(object);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * super.addTo must come first; addWithDebugValidation then remembers the controller and this
     * model's hashCode for the later bind checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Checks instanceof and base equality first. It then compares title and icon with null-safe
     * equals, and the four listeners and clickAction by presence only.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionItemNewModel)) return false;
        if (!super.equals(o)) return false;
        ActionItemNewModel that = (ActionItemNewModel) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getActionIconRes() != null ? !getActionIconRes().equals(that.getActionIconRes()) : that.getActionIconRes() != null) {
            return false;
        }
        if ((getClickAction() == null) != (that.getClickAction() == null)) {
            return false;
        }

        return true;
    }

    /**
     * Built in the same order as equals. Example: a base hash of 1 with every other term 0 gives
     * 31^7 = 27512614111, which int arithmetic wraps to 1742810335.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getActionIconRes() != null ? getActionIconRes().hashCode() : 0);
        result = 31 * result + (getClickAction() != null ? 1 : 0);
        return result;
    }

    /**
     * Shows only the title and icon id; the click callback and the listeners are left out.
     */
    @Override
    public String toString() {
        return "ActionItemNew_{title=" + getTitle() + ", actionIconRes=" + getActionIconRes() + "}" + super.toString();
    }
}
