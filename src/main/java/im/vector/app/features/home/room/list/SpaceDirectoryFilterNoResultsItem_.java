/*
 * Extends the no-results list item with four optional callbacks, fired when the item is bound,
 * unbound, or changes visibility, plus setters that return the same object so calls can be
 * chained. Each callback setter calls onMutation first, and addTo registers the item with debug
 * validation, so Epoxy can detect a change made after the item was handed to a controller.
 * handlePreBind and handlePostBind repeat that check around binding. Equality and hashing look
 * only at whether each callback is set, not at which callback it is. reset clears all four
 * callbacks before the parent reset runs.
 */
package im.vector.app.features.home.room.list;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Model for {@link SpaceDirectoryFilterNoResultsItem}.
 */
public class SpaceDirectoryFilterNoResultsItem_ extends SpaceDirectoryFilterNoResultsItem implements GeneratedModel<SpaceDirectoryFilterNoResultsItem.Holder>, SpaceDirectoryFilterNoResultsItemBuilder {
    /**
     * Each of these four callbacks is null until its setter runs and goes back to null on reset,
     * and each place that invokes one checks for null first.
     */
    private OnModelBoundListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Calls super.addTo first and then addWithDebugValidation, so the later
     * validateStateHasNotChangedSinceAdded calls can compare the item against its state at the
     * moment it was added.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Two items are equal only if the parent fields match and each callback is either set on both
     * or unset on both. Two different callback objects in the same slot still count as equal, so
     * passing a fresh lambda on each rebuild does not by itself make the item look changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpaceDirectoryFilterNoResultsItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SpaceDirectoryFilterNoResultsItem_ that = (SpaceDirectoryFilterNoResultsItem_) o;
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
     * Mixes in a 1 or 0 for each callback, in the same order that equals checks them, so it agrees
     * with equals. Example: with a parent hash of 0 and only the bound callback set, the result
     * goes 1, then 31, 961, 29791.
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

    @Override
    public String toString() {
        return "SpaceDirectoryFilterNoResultsItem_{}" + super.toString();
    }

    /**
     * Ignores parent and returns a fresh instance of the parent item's nested Holder type on each
     * call.
     */
    @Override
    public SpaceDirectoryFilterNoResultsItem.Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    /**
     * Runs after the view is bound. The bound callback fires first and the state check follows, so
     * a callback that changes the item is reported with the during-bind message.
     */
    @Override
    public void handlePostBind(final SpaceDirectoryFilterNoResultsItem.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding and only checks that nothing changed since addTo. The viewHolder and
     * object arguments are not used here.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final SpaceDirectoryFilterNoResultsItem.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SpaceDirectoryFilterNoResultsItem_ hide() {
        super.hide();
        return this;
    }

    /**
     * Like the other callback setters, this one calls onMutation before writing the field, so a
     * change made after the item was added goes through Epoxy's mutation check.
     */
    @Override
    public SpaceDirectoryFilterNoResultsItem_ onBind(OnModelBoundListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public SpaceDirectoryFilterNoResultsItem_ onUnbind(OnModelUnboundListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * Clears the callbacks here, then lets the parent reset its own state, and returns this so the
     * call can be chained.
     */
    @Override
    public SpaceDirectoryFilterNoResultsItem_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public SpaceDirectoryFilterNoResultsItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SpaceDirectoryFilterNoResultsItem_ show() {
        super.show();
        return this;
    }

    @Override
    public SpaceDirectoryFilterNoResultsItem_ spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * When the visibility-changed callback is set, it is told before the parent's own handling
     * runs, and it receives the same percentages and pixel sizes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    SpaceDirectoryFilterNoResultsItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SpaceDirectoryFilterNoResultsItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Unlike binding, the parent unbind runs first and the unbound callback is told afterwards.
     */
    @Override
    public void unbind(SpaceDirectoryFilterNoResultsItem.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Uses the same order as onVisibilityChanged: callback first, then the parent.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         SpaceDirectoryFilterNoResultsItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SpaceDirectoryFilterNoResultsItem_ onVisibilityChanged(OnModelVisibilityChangedListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public SpaceDirectoryFilterNoResultsItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * These id overloads only forward to the parent and narrow the return type to this class, so
     * chained calls keep access to the callback setters.
     */
    @Override
    public SpaceDirectoryFilterNoResultsItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SpaceDirectoryFilterNoResultsItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SpaceDirectoryFilterNoResultsItem_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SpaceDirectoryFilterNoResultsItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SpaceDirectoryFilterNoResultsItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SpaceDirectoryFilterNoResultsItem_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }
}
