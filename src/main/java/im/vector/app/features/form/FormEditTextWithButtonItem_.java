/*
 * Describes one form row with a hint, a current value, an enabled flag, button text, a text-change
 * callback and a button-click callback, plus optional bind, unbind and visibility listeners. Each
 * setter calls onMutation before storing, so a change made after the model is added to an
 * EpoxyController is caught. addTo records the model's state, and handlePreBind and handlePostBind
 * check it against that record. Equality and hashing let Epoxy's diffing tell rows apart: text
 * fields and the flag compare by value, while callbacks and listeners count only by whether they
 * are set. reset returns every property to null or false so the instance can be reused.
 */
package im.vector.app.features.form;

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

public class FormEditTextWithButtonItem_ extends FormEditTextWithButtonItem implements GeneratedModel<FormEditTextWithButtonItem.Holder>, FormEditTextWithButtonItemBuilder {
    /**
     * Optional listeners, each stored by its setter, called from the matching lifecycle hook and
     * cleared by reset.
     */
    private OnModelBoundListener<FormEditTextWithButtonItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FormEditTextWithButtonItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FormEditTextWithButtonItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FormEditTextWithButtonItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // addTo must run first so the model is attached to the controller; the debug validation
        // after it records the state that the later bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FormEditTextWithButtonItem_)) {
            return false;
        }
        // Base-class state such as the id is compared first, so models that differ there are never
        // equal, even when every field below matches.
        if (!super.equals(obj)) {
            return false;
        }

        FormEditTextWithButtonItem_ that = (FormEditTextWithButtonItem_) obj;
        // Listeners compare only by presence: replacing one non-null listener with another keeps
        // two models equal, so a new listener alone does not count as a change.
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
        if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
            return false;
        }
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }
        // enabled is a primitive boolean, so it is compared directly without a null check.
        if (getEnabled() != that.getEnabled()) {
            return false;
        }
        if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
            return false;
        }
        // Callbacks follow the same presence-only rule, so a new lambda created on each rebuild
        // does not make the row look changed.
        if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
            return false;
        }
        if ((getOnButtonClicked() == null) != (that.getOnButtonClicked() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each term matches a check in equals so that equal models get equal hashes; for example,
        // with super.hashCode() = 5 and only the bound listener set, result is 31*5+1 = 156 here
        // and 31*156+0 = 4836 after the next line.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        result = 31 * result + (getEnabled() ? 1 : 0);
        result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
        result = 31 * result + (getOnTextChange() != null ? 1 : 0);
        result = 31 * result + (getOnButtonClicked() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Callbacks and listeners are left out of the text, and the base-class description is
        // appended after the closing brace.
        return "FormEditTextWithButtonItem_{"
                + "hint=" + getHint()
                + ", value=" + getValue()
                + ", enabled=" + getEnabled()
                + ", buttonText=" + getButtonText()
                + "}"
                + super.toString();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
        // Runs before the row is bound and fails if the model's state no longer matches what addTo
        // recorded.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final Holder object, int position) {
        // The listener runs once the view is bound, and the check after it also catches a listener
        // that changes the model.
        OnModelBoundListener<FormEditTextWithButtonItem_, Holder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Holder object) {
        // The base unbind runs first, so the listener receives the holder after the base class has
        // finished with it.
        super.unbind(object);
        OnModelUnboundListener<FormEditTextWithButtonItem_, Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public FormEditTextWithButtonItem_ onBind(
            OnModelBoundListener<FormEditTextWithButtonItem_, Holder> listener) {
        // onMutation runs before the assignment, so a change it rejects leaves the stored listener
        // as it was.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FormEditTextWithButtonItem_ onUnbind(
            OnModelUnboundListener<FormEditTextWithButtonItem_, Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FormEditTextWithButtonItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FormEditTextWithButtonItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FormEditTextWithButtonItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<FormEditTextWithButtonItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        OnModelVisibilityStateChangedListener<FormEditTextWithButtonItem_, Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        // The listener is notified before the base class handles the new visibility state.
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, Holder object) {
        OnModelVisibilityChangedListener<FormEditTextWithButtonItem_, Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public FormEditTextWithButtonItem_ hint(String hint) {
        // Same guard-then-store order as the listener setters; the no-argument overload below
        // reads the value back without any guard.
        onMutation();
        super.setHint(hint);
        return this;
    }

    public String hint() {
        return super.getHint();
    }

    @Override
    public FormEditTextWithButtonItem_ value(String value) {
        onMutation();
        super.setValue(value);
        return this;
    }

    public String value() {
        return super.getValue();
    }

    @Override
    public FormEditTextWithButtonItem_ enabled(boolean enabled) {
        onMutation();
        super.setEnabled(enabled);
        return this;
    }

    public boolean enabled() {
        return super.getEnabled();
    }

    @Override
    public FormEditTextWithButtonItem_ buttonText(String buttonText) {
        onMutation();
        super.setButtonText(buttonText);
        return this;
    }

    public String buttonText() {
        return super.getButtonText();
    }

    @Override
    public FormEditTextWithButtonItem_ onTextChange(Function1<? super String, Unit> onTextChange) {
        onMutation();
        super.setOnTextChange(onTextChange);
        return this;
    }

    public Function1<? super String, Unit> onTextChange() {
        return super.getOnTextChange();
    }

    @Override
    public FormEditTextWithButtonItem_ onButtonClicked(Function1<? super View, Unit> onButtonClicked) {
        onMutation();
        super.setOnButtonClicked(onButtonClicked);
        return this;
    }

    public Function1<? super View, Unit> onButtonClicked() {
        return super.getOnButtonClicked();
    }

    @Override
    public FormEditTextWithButtonItem_ id(long id) {
        // The id, layout, span size, show and hide overrides pass straight to the base model and
        // only narrow the return type for chaining; they do not call onMutation themselves.
        super.id(id);
        return this;
    }

    @Override
    public FormEditTextWithButtonItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FormEditTextWithButtonItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FormEditTextWithButtonItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FormEditTextWithButtonItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FormEditTextWithButtonItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FormEditTextWithButtonItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FormEditTextWithButtonItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public FormEditTextWithButtonItem_ show() {
        super.show();
        return this;
    }

    @Override
    public FormEditTextWithButtonItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FormEditTextWithButtonItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        // Each call returns a new Holder, and nothing from this model is copied into it here.
        return new Holder();
    }

    @Override
    public FormEditTextWithButtonItem_ reset() {
        // The fields are cleared directly rather than through the chainable setters, so reset
        // itself never calls onMutation; enabled falls back to false.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setHint(null);
        super.setValue(null);
        super.setEnabled(false);
        super.setButtonText(null);
        super.setOnTextChange(null);
        super.setOnButtonClicked(null);
        // The base reset runs last, after this class's own fields are cleared.
        super.reset();
        return this;
    }
}
