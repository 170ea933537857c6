/*
 * Wraps AutocompleteMoreResultItem as an Epoxy model that can hold four optional listeners (bound,
 * unbound, visibility-state and visibility-change), each set through a chaining builder method
 * that returns this. The listener setters call onMutation before storing the listener. The
 * pre-bind and post-bind hooks check that the model's state has not changed since it was added to
 * a controller, so all configuration has to happen before addTo. The bind, unbind and visibility
 * callbacks forward to whichever listener is stored. Equality and hashing look only at whether
 * each listener is present, never at which listener it is.
 */
package im.vector.app.features.autocomplete.emoji;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AutocompleteMoreResultItem_ extends AutocompleteMoreResultItem implements GeneratedModel<AutocompleteMoreResultItem.Holder>, AutocompleteMoreResultItemBuilder {

    /**
     * Listener slots, where null means no listener. reset clears all four, and equals and hashCode
     * test only whether each one is null.
     */
    private OnModelBoundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Adds the model through the superclass, then registers it for debug validation, which gives
     * the later validateStateHasNotChangedSinceAdded checks an added state to compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * After the superclass comparison, only the presence of each listener matters. A model whose
     * bound listener is set never equals one whose bound listener is null, but two models holding
     * different non-null listeners can still be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AutocompleteMoreResultItem_)) return false;
        if (!super.equals(o)) return false;
        AutocompleteMoreResultItem_ that = (AutocompleteMoreResultItem_) o;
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
        return true;
    }

    /**
     * Mirrors equals so that equal models hash alike, with each listener adding 1 if set and 0 if
     * not. For example, with superclass hash h and only the bound listener set, the steps give
     * 31h+1, then 961h+31, 29791h+961, and finally 923521h+29791, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    /**
     * Adds only a class marker with empty braces in front of the superclass string, since no extra
     * fields are printed here.
     */
    @Override
    public String toString() {
        return "AutocompleteMoreResultItem_{"
            + "}"
            + super.toString();
    }

    /**
     * The parent view is not used; every call returns a fresh, empty holder.
     */
    @Override
    public AutocompleteMoreResultItem.Holder createNewHolder(ViewParent parent) {
        return new AutocompleteMoreResultItem.Holder();
    }

    /**
     * The bound listener runs before the check. If the model's state changes during binding, even
     * by the listener itself, the validation reports it with this message.
     */
    @Override
    public void handlePostBind(final AutocompleteMoreResultItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding to catch any change made between addTo and bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, final AutocompleteMoreResultItem.Holder object,
        int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * This override and the other covariant ones below only narrow the return type to this class
     * so calls can be chained; the behaviour stays in the superclass.
     */
    @Override
    public AutocompleteMoreResultItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * onMutation runs before the field is written, so a change to a model that is already added is
     * caught before the listener is replaced.
     */
    @Override
    public AutocompleteMoreResultItem_ onBind(
        OnModelBoundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ onUnbind(
        OnModelUnboundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Clears the listeners here and the rest of the state through the superclass, then returns
     * this so the model can be reconfigured in a chain.
     */
    @Override
    public AutocompleteMoreResultItem_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ show() {
        super.show();
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Notifies the listener first and then the superclass, passing the same four measurements on
     * in a different argument order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight,
        int totalViewWidth,
        AutocompleteMoreResultItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public AutocompleteMoreResultItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Unlike binding, the superclass runs first and the unbound listener is told afterwards.
     */
    @Override
    public void unbind(AutocompleteMoreResultItem.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Forwards the visibility state to the listener, if any, before the superclass handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, AutocompleteMoreResultItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * As with onBind, the mutation check comes before the listener is stored.
     */
    @Override
    public AutocompleteMoreResultItem_ onVisibilityChanged(
        OnModelVisibilityChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each id overload lets the superclass derive the id from its arguments and only returns this
     * for chaining.
     */
    @Override
    public AutocompleteMoreResultItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public AutocompleteMoreResultItem_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }
}
