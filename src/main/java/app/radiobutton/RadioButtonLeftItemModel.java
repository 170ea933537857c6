/*
 * Epoxy list model for a radio row, built on RadioListItemModel. Its chained setters store the
 * title resource, selection, click listener and background style in the base class, and each
 * returns this same instance. Epoxy drives the rest of the lifecycle: addTo puts the model in a
 * controller and records its hash, and the pre- and post-bind hooks recheck that hash. Bind,
 * unbind and visibility events are passed on to optional listener fields. equals and hashCode
 * decide what counts as a change, both for Epoxy's diffing and for that mutation check, and reset
 * returns a reused instance to defaults.
 */
package app.radiobutton;

import android.view.View;
import android.view.ViewParent;

import app.radiobutton.RadioListItemModel.RadioListItemHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calbenex.app.core.epoxy.profiles.ItemBgStyle;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class RadioButtonLeftItemModel extends RadioListItemModel implements GeneratedModel<RadioListItemHolder>, RadioButtonLeftItemModelBuilder {
    /**
     * Optional callbacks, null until assigned and cleared again by reset. For equals and hashCode
     * only their presence counts, not which callback is stored.
     */
    public OnModelBoundListener<RadioButtonLeftItemModel, RadioListItemHolder> onBoundListener;
    public OnModelUnboundListener<RadioButtonLeftItemModel, RadioListItemHolder> onUnboundListener;
    public OnModelVisibilityStateChangedListener<RadioButtonLeftItemModel, RadioListItemHolder> onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<RadioButtonLeftItemModel, RadioListItemHolder> onVisibilityChangedListener;

    /**
     * Each call builds a fresh, empty holder; the parent view is not used here.
     */
    @Override
    public RadioListItemHolder createNewHolder(ViewParent parent) {
        return new RadioListItemHolder();
    }

    /**
     * Runs the bound listener first and only then rechecks the hash. A listener that changes this
     * model while it is being bound is therefore reported with the bind-call message.
     */
    @Override
    public void handlePostBind(final RadioListItemHolder object, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches a setter call made after addTo but before Epoxy binds the row; the outer view holder
     * is not consulted.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, RadioListItemHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Visibility, id, layout and span-size overrides pass straight to EpoxyModel. They differ only
     * in the return type, which keeps chained calls typed as this model.
     */
    @Override
    public RadioButtonLeftItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public RadioButtonLeftItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RadioButtonLeftItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RadioButtonLeftItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RadioButtonLeftItemModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RadioButtonLeftItemModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RadioButtonLeftItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * The builder name itemBgStyle maps onto the base setter setBgStyle. onMutation runs before
     * the write so Epoxy can reject a change made once the model belongs to a controller.
     */
    @Override
    public RadioButtonLeftItemModel itemBgStyle(ItemBgStyle itemBgStyle) {
        onMutation();
        super.setBgStyle(itemBgStyle);
        return this;
    }

    @Override
    public RadioButtonLeftItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Stores the click callback. Equality sees only whether a callback is set, so replacing one
     * non-null lambda with another leaves hashCode unchanged and on its own does not make Epoxy
     * see the row as changed.
     */
    @Override
    public RadioButtonLeftItemModel listener(Function1<? super View, Unit> listener) {
        onMutation();
        super.setListener(listener);
        return this;
    }

    /**
     * The listener is told before the base class handles the event, and it receives this model and
     * the holder along with the visible percentages and pixel sizes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, RadioListItemHolder object) {
         if (onVisibilityChangedListener != null) {
             onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
         }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RadioListItemHolder object) {
         if (onVisibilityStateChangedListener != null) {
             onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
         }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Each listener and each row field goes back to null before super.reset runs; selected becomes
     * false because it is a primitive. A reused instance therefore carries none of its previous
     * row's data.
     */
    @Override
    public RadioButtonLeftItemModel reset() {
        onBoundListener = null;
        onUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        super.setTitle(null);
        super.setTitleRes(null);
        super.setSelected(false);
        super.setListener(null);
        super.setBgStyle(null);
        super.reset();
        return this;
    }

    @Override
    public RadioButtonLeftItemModel selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    @Override
    public RadioButtonLeftItemModel show() {
        super.show();
        return this;
    }

    @Override
    public RadioButtonLeftItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public RadioButtonLeftItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Takes a nullable Integer, and null is what reset writes. equals compares the boxed values
     * with Integer.equals, so two equal ids match even when they are different Integer objects.
     */
    @Override
    public RadioButtonLeftItemModel titleRes(Integer titleRes) {
        onMutation();
        super.setTitleRes(titleRes);
        return this;
    }

    /**
     * The base unbind runs first and the optional listener afterwards, so the listener sees the
     * holder only after the base class has handled the unbind.
     */
    @Override
    public void unbind(RadioListItemHolder object) {
        super.unbind(object);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Order matters here. super.addTo adds the model to the controller, then
     * addWithDebugValidation records that controller and the current hashCode, which both bind
     * hooks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Requires an instance of this class and equal base state before it compares its own fields.
     * title, titleRes and bgStyle use null-safe equals and selected uses ==. The four listeners
     * and the click listener are compared only by whether they are null.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RadioButtonLeftItemModel)) return false;
        if (!super.equals(o)) return false;
        RadioButtonLeftItemModel that = (RadioButtonLeftItemModel) o;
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
        if (getTitleRes() != null ? !getTitleRes().equals(that.getTitleRes()) : that.getTitleRes() != null) {
            return false;
        }
        if (getSelected() != that.getSelected()) {
            return false;
        }
        if ((getListener() == null) != (that.getListener() == null)) {
            return false;
        }
        if (getBgStyle() != null ? !getBgStyle().equals(that.getBgStyle()) : that.getBgStyle() != null) {
            return false;
        }

        return true;
    }

    /**
     * Mirrors equals field by field with the usual multiplier of 31, adding 1 or 0 for each field
     * compared by presence only. Example: if super.hashCode() is 0 and only selected is true, the
     * running value stays 0 through titleRes, becomes 1 at selected, 31 at the null listener and
     * 961 at the null bgStyle.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getTitleRes() != null ? getTitleRes().hashCode() : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (getListener() != null ? 1 : 0);
        result = 31 * result + (getBgStyle() != null ? getBgStyle().hashCode() : 0);
        return result;
    }

    /**
     * Lists the data fields only, leaving out the listeners and the click callback; the base
     * description is appended after the closing brace.
     */
    @Override
    public String toString() {
        return "RadioButtonLeftItem_{title=" + getTitle() + ", titleRes=" + getTitleRes() + ", selected=" + getSelected() + ", itemBgStyle=" + getBgStyle() + "}" + super.toString();
    }
}
