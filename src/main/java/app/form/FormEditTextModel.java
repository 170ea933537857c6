/*
 * Wraps the form edit-text base type as an Epoxy model whose fluent setters, bind hooks and value
 * equality drive list diffing. Each property setter calls onMutation() before writing the base
 * property. The id, layout and show overloads only narrow the return type. Binding runs
 * handlePreBind, the base bind, then handlePostBind, and each hook checks that state has not
 * changed since addTo. equals and hashCode cover the same fields in the same order, and they
 * compare listeners and callbacks only by whether each one is set.
 */
package app.form;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class FormEditTextModel extends FormEditTextBase implements GeneratedModel<FormEditTextBase.FormEditTextHolder>, FormEditTextModelBuilder {
    /**
     * Optional hooks set by callers. reset() clears all four, and equals and hashCode see only
     * whether each one is null.
     */
    public OnModelBoundListener<FormEditTextModel, FormEditTextHolder> postBindListener;
    public OnModelUnboundListener<FormEditTextModel, FormEditTextHolder> unbindListener;
    public OnModelVisibilityStateChangedListener<FormEditTextModel, FormEditTextHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<FormEditTextModel, FormEditTextHolder> visibilityListener;

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, FormEditTextHolder formEditTextHolder, int position) {
        // Compares the model's current state with the state recorded when it was added, so a
        // change made after addTo but before binding is reported with this message and position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Runs after super.addTo, so the debug check sees the model once the controller has taken
        // it.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public void handlePostBind(final FormEditTextHolder object, int position) {
        // The listener runs before the check below, so a listener that changes the model's state
        // is reported as a change made during bind.
        if (postBindListener != null) {
            postBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public FormEditTextBase.FormEditTextHolder createNewHolder(ViewParent parent) {
        // Returns a fresh holder with no views yet; the parent argument is not used.
        return new FormEditTextHolder();
    }

    /**
     * Each id and layout overload delegates to the base and returns this, which keeps the chain
     * typed as FormEditTextModel instead of the base type. Unlike the property setters, they do
     * not call onMutation() here.
     */
    @Override
    public FormEditTextModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FormEditTextModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FormEditTextModel id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public FormEditTextModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FormEditTextModel id(long id, long secondaryId) {
        super.id(id, secondaryId);
        return this;
    }

    @Override
    public FormEditTextModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FormEditTextModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FormEditTextModel reset() {
        // Clears this class's listeners first, then sets every base property to null or false, and
        // lets super.reset() clear the base model state last. After a reset, enabled is false, so
        // a reused model shows a disabled field unless enabled(true) is called again.
        postBindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.setHint(null);
        super.setValue(null);
        super.setForceUpdateValue(false);
        super.setErrorMessage(null);
        super.setEnabled(false);
        super.setInputType(null);
        super.setSingleLine(false);
        super.setAutoCapitalize(false);
        super.setImeOptions(null);
        super.setEndIconMode(null);
        super.setOnTextChange(null);
        super.setEditorActionListener(null);
        super.setOnFocusChange(null);
        super.setPrefixText(null);
        super.setSuffixText(null);
        super.setMaxLength(null);
        super.setMinLines(null);
        super.setMaxLines(null);
        super.reset();
        return this;
    }

    @Override
    public void unbind(final FormEditTextHolder object) {
        // The base unbind runs before the listener, which is the reverse of the visibility
        // callbacks below.
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FormEditTextHolder object) {
        // The caller's listener runs before the base handler, so it sees the state change first.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FormEditTextHolder object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public FormEditTextModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FormEditTextModel show() {
        super.show();
        return this;
    }

    @Override
    public FormEditTextModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FormEditTextModel autoCapitalize(boolean autoCapitalize) {
        // onMutation() comes before the property write here and in every property setter below, so
        // the library's mutation check runs before the field changes.
        onMutation();
        super.setAutoCapitalize(autoCapitalize);
        return this;
    }

    @Override
    public FormEditTextModel enabled(boolean enabled) {
        onMutation();
        super.setEnabled(enabled);
        return this;
    }

    @Override
    public FormEditTextModel singleLine(boolean singleLine) {
        onMutation();
        super.setSingleLine(singleLine);
        return this;
    }

    @Override
    public FormEditTextModel value(String value) {
        onMutation();
        super.setValue(value);
        return this;
    }

    @Override
    public FormEditTextModel hint(String hint) {
        onMutation();
        super.setHint(hint);
        return this;
    }

    /**
     * Only the presence of this callback counts in equals and hashCode. Replacing one non-null
     * lambda with another leaves the model equal, so that change alone does not make diffing
     * rebind the item.
     */
    @Override
    public FormEditTextModel onTextChange(Function1<? super String, Unit> onTextChange) {
        onMutation();
        super.setOnTextChange(onTextChange);
        return this;
    }

    /**
     * Takes a boxed Integer so null is an accepted value, and reset() restores null.
     */
    @Override
    public FormEditTextModel minLines(Integer minLines) {
        onMutation();
        super.setMinLines(minLines);
        return this;
    }

    /**
     * Passes the span callback to the base unchanged; no onMutation() call comes before it.
     */
    @Override
    public FormEditTextModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FormEditTextModel)) {
            return false;
        }
        // Base model fields are compared first, so two models that differ there are unequal before
        // any field here is read.
        if (!super.equals(o)) {
            return false;
        }
        FormEditTextModel that = (FormEditTextModel) o;
        // Listeners are matched by nullness only. A model with a postBindListener and one without
        // differ, while two models holding different listeners are equal.
        if ((postBindListener == null) != (that.postBindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // Nullable values use the null-safe pattern: two nulls are equal, a null and a non-null
        // value are not, and otherwise equals() decides.
        if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) {
            return false;
        }
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }
        if (getForceUpdateValue() != that.getForceUpdateValue()) {
            return false;
        }
        if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
            return false;
        }
        if (getEnabled() != that.getEnabled()) {
            return false;
        }
        if (getInputType() != null ? !getInputType().equals(that.getInputType()) : that.getInputType() != null) {
            return false;
        }
        if (getSingleLine() != that.getSingleLine()) {
            return false;
        }
        if (getAutoCapitalize() != that.getAutoCapitalize()) {
            return false;
        }
        if (getImeOptions() != null ? !getImeOptions().equals(that.getImeOptions()) : that.getImeOptions() != null) {
            return false;
        }
        if (getEndIconMode() != null ? !getEndIconMode().equals(that.getEndIconMode()) : that.getEndIconMode() != null) {
            return false;
        }
        // Text, editor-action and focus callbacks are compared by nullness, like the model
        // listeners above.
        if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
            return false;
        }
        if ((getEditorActionListener() == null) != (that.getEditorActionListener() == null)) {
            return false;
        }
        if ((getOnFocusChange() == null) != (that.getOnFocusChange() == null)) {
            return false;
        }
        if (getPrefixText() != null ? !getPrefixText().equals(that.getPrefixText()) : that.getPrefixText() != null) {
            return false;
        }
        if (getSuffixText() != null ? !getSuffixText().equals(that.getSuffixText()) : that.getSuffixText() != null) {
            return false;
        }
        if (getMaxLength() != null ? !getMaxLength().equals(that.getMaxLength()) : that.getMaxLength() != null) {
            return false;
        }
        if (getMinLines() != null ? !getMinLines().equals(that.getMinLines()) : that.getMinLines() != null) {
            return false;
        }
        if (getMaxLines() != null ? !getMaxLines().equals(that.getMaxLines()) : that.getMaxLines() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, and each step computes result = 31 *
        // result + term, where nullness-only fields add 1 or 0. Example: setting onTextChange on
        // an otherwise equal model adds 1 at that step. Seven more multiplications by 31 carry
        // this forward as 31^7, which wraps to 1742810335 in int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (postBindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        result = 31 * result + (getForceUpdateValue() ? 1 : 0);
        result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
        result = 31 * result + (getEnabled() ? 1 : 0);
        result = 31 * result + (getInputType() != null ? getInputType().hashCode() : 0);
        result = 31 * result + (getSingleLine() ? 1 : 0);
        result = 31 * result + (getAutoCapitalize() ? 1 : 0);
        result = 31 * result + (getImeOptions() != null ? getImeOptions().hashCode() : 0);
        result = 31 * result + (getEndIconMode() != null ? getEndIconMode().hashCode() : 0);
        result = 31 * result + (getOnTextChange() != null ? 1 : 0);
        result = 31 * result + (getEditorActionListener() != null ? 1 : 0);
        result = 31 * result + (getOnFocusChange() != null ? 1 : 0);
        result = 31 * result + (getPrefixText() != null ? getPrefixText().hashCode() : 0);
        result = 31 * result + (getSuffixText() != null ? getSuffixText().hashCode() : 0);
        result = 31 * result + (getMaxLength() != null ? getMaxLength().hashCode() : 0);
        result = 31 * result + (getMinLines() != null ? getMinLines().hashCode() : 0);
        result = 31 * result + (getMaxLines() != null ? getMaxLines().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the value fields and the editor-action listener but leaves out onTextChange,
        // onFocusChange and the four model listeners. The base string follows the closing brace.
        return "FormEditTextItemNew_{"
                + "hint=" + getHint()
                + ", value=" + getValue()
                + ", forceUpdateValue=" + getForceUpdateValue()
                + ", errorMessage=" + getErrorMessage()
                + ", enabled=" + getEnabled()
                + ", inputType=" + getInputType()
                + ", singleLine=" + getSingleLine()
                + ", autoCapitalize=" + getAutoCapitalize()
                + ", imeOptions=" + getImeOptions()
                + ", endIconMode=" + getEndIconMode()
                + ", editorActionListener=" + getEditorActionListener()
                + ", prefixText=" + getPrefixText()
                + ", suffixText=" + getSuffixText()
                + ", maxLength=" + getMaxLength()
                + ", minLines=" + getMinLines()
                + ", maxLines=" + getMaxLines()
                + "}" + super.toString();
    }
}
