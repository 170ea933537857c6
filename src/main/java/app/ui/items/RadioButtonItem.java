/*
 * Epoxy list model for a radio-button row that adds to BaseRadioButtonModel fluent setters
 * returning this type, plus optional bound, unbound and visibility listeners. The data setters
 * call onMutation first, so Epoxy's debug validation can flag changes made after the model was
 * added to a controller. addTo records the model's state, and handlePreBind and handlePostBind
 * check it against the hash code, so equals and hashCode cover every field that affects binding.
 * The four listener fields are public and assigned directly; reset clears them along with the
 * title, title resource, selection and click function.
 */
package app.ui.items;

import android.view.View;
import android.view.ViewParent;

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

public class RadioButtonItem extends BaseRadioButtonModel implements GeneratedModel<BaseRadioButtonModel.Holder>, RadioButtonModelBuilder {
    /**
     * Called from handlePostBind with this model, the holder and the adapter position; null means
     * no callback, and equals only notes whether it is set.
     */
    public OnModelBoundListener<RadioButtonItem, BaseRadioButtonModel.Holder> postBindListener;
    public OnModelUnboundListener<RadioButtonItem, BaseRadioButtonModel.Holder> unbindListener;
    public OnModelVisibilityStateChangedListener<RadioButtonItem, BaseRadioButtonModel.Holder> visibilityStateListener;
    /**
     * Receives the raw visibility measurements from onVisibilityChanged; the state listener above
     * gets only the visibility state code.
     */
    public OnModelVisibilityChangedListener<RadioButtonItem, BaseRadioButtonModel.Holder> visibilityChangedListener;

    /**
     * Returns this type instead of the base type, so a chain of builder calls keeps the item's own
     * setters available; the id, layout, show and span overrides below follow the same pattern.
     */
    @Override
    public RadioButtonItem hide() {
        super.hide();
        return this;
    }

    @Override
    public RadioButtonItem id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RadioButtonItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RadioButtonItem id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RadioButtonItem id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RadioButtonItem id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RadioButtonItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RadioButtonItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The click function is stored through the base setter after onMutation. Equals and hashCode
     * look only at whether it is null, so replacing one non-null function with another changes
     * neither.
     */
    @Override
    public RadioButtonItem listener(Function1<? super View, Unit> listener) {
        this.onMutation();
        super.setListener(listener);
        return this;
    }

    /**
     * The listener runs before the base class handles the event and gets the holder and the same
     * four measurements, in a different argument order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BaseRadioButtonModel.Holder object) {
        OnModelVisibilityChangedListener<RadioButtonItem, BaseRadioButtonModel.Holder> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BaseRadioButtonModel.Holder object) {
        OnModelVisibilityStateChangedListener<RadioButtonItem, BaseRadioButtonModel.Holder> listener = this.visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Clears the fields through the base setters rather than the fluent ones, so no onMutation
     * check runs, and then lets the base class reset its own state.
     */
    @Override
    public RadioButtonItem reset() {
        this.postBindListener = null;
        this.unbindListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        super.setTitle(null);
        super.setTitleRes(null);
        super.setSelected(false);
        super.setListener(null);
        super.reset();
        return this;
    }

    /**
     * Selection is part of equals and hashCode, so changing it after the model is added trips the
     * bind-time checks.
     */
    @Override
    public RadioButtonItem selected(boolean selected) {
        this.onMutation();
        super.setSelected(selected);
        return this;
    }

    @Override
    public RadioButtonItem show() {
        super.show();
        return this;
    }

    @Override
    public RadioButtonItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RadioButtonItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public RadioButtonItem titleRes(Integer titleRes) {
        this.onMutation();
        super.setTitleRes(titleRes);
        return this;
    }

    /**
     * The base class unbinds first; the unbind listener is called only afterwards.
     */
    @Override
    public void unbind(BaseRadioButtonModel.Holder object) {
        super.unbind(object);
        OnModelUnboundListener<RadioButtonItem, BaseRadioButtonModel.Holder> listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }

    }

    /**
     * The listener runs before the check, so a listener that changes this model's title, resource,
     * selection or listener presence makes the check fail with the during-bind message.
     */
    @Override
    public void handlePostBind(BaseRadioButtonModel.Holder object, int position) {
        OnModelBoundListener<RadioButtonItem, BaseRadioButtonModel.Holder> listener = this.postBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    /**
     * Catches changes made between addTo and binding; the view holder and the holder arguments are
     * not used.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, BaseRadioButtonModel.Holder holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Adds the model to the controller first, then records the state that the pre-bind and
     * post-bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public BaseRadioButtonModel.Holder createNewHolder(ViewParent parent) {
        return new BaseRadioButtonModel.Holder();
    }

    /**
     * Listeners count only by presence, title and title resource by equals (null matches null),
     * and selection by value. For example, two items with the same title, both selected and each
     * with a different non-null click function, compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RadioButtonItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RadioButtonItem model = (RadioButtonItem)o;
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
        if (this.getTitle() != null ? !this.getTitle().equals(model.getTitle()) : model.getTitle() != null) {
            return false;
        }
        if (this.getTitleRes() != null ? !this.getTitleRes().equals(model.getTitleRes()) : model.getTitleRes() != null) {
            return false;
        }
        if (this.getSelected() != model.getSelected()) {
            return false;
        }
        return (this.getListener() == null) == (model.getListener() == null);
    }

    /**
     * Matches equals: each present listener adds 1, then each step multiplies by 31, and int
     * overflow wraps. With everything else equal, selected true gives a result exactly 31 greater
     * than false, because its 1 is multiplied by 31 once more in the final step.
     */
    @Override
    public int hashCode() {
        int n = super.hashCode();
        n = n * 31 + (this.postBindListener != null ? 1 : 0);
        n = n * 31 + (this.unbindListener != null ? 1 : 0);
        n = n * 31 + (this.visibilityStateListener != null ? 1 : 0);
        n = n * 31 + (this.visibilityChangedListener != null ? 1 : 0);
        n = n * 31 + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
        n = n * 31 + (this.getTitleRes() != null ? this.getTitleRes().hashCode() : 0);
        n = n * 31 + (this.getSelected() ? 1 : 0);
        return n * 31 + (this.getListener() != null ? 1 : 0);
    }

    /**
     * Shows only the title, title resource and selection, then appends the base class's string;
     * the listeners are left out.
     */
    @Override
    public String toString() {
        return "RadioButtonItem_{title=" + this.getTitle()+
                ", titleRes=" + this.getTitleRes() +
                ", selected=" + this.getSelected() + "}" + super.toString();
    }
}
