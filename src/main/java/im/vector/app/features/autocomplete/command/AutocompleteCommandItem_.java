/*
 * Defines the list-row model for one autocomplete command, carrying a name, parameter text,
 * description and click callback on top of AutocompleteCommandItem. Each fluent setter calls
 * onMutation before changing state and returns the same object, so calls can be chained while
 * building rows in an EpoxyController. Four optional lifecycle listeners are stored here and
 * invoked from the bind, unbind and visibility hooks. equals and hashCode compare text fields by
 * value but callbacks only by whether they are set, and they decide when Epoxy treats a row as
 * changed.
 */
package im.vector.app.features.autocomplete.command;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class AutocompleteCommandItem_ extends AutocompleteCommandItem implements GeneratedModel<AutocompleteCommandItem.Holder>, AutocompleteCommandItemBuilder {
    /**
     * Optional per-model callbacks; null means no callback, and equals and hashCode look only at
     * whether each one is set.
     */
    private OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
     public void addTo( EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Runs after the base add so the state captured here is what handlePreBind and
        // handlePostBind later check for changes.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals( Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AutocompleteCommandItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AutocompleteCommandItem_ that = (AutocompleteCommandItem_) o;
        // Listeners are compared by presence only, so swapping one non-null lambda for another
        // leaves the models equal and that change alone does not make Epoxy rebind the row.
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
        // Text fields are compared by value, and two null values count as equal.
        if ((getName() != null) ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if ((getParameters() != null) ? !getParameters().equals(that.getParameters()) : that.getParameters() != null) {
            return false;
        }
        if ((getDescription() != null) ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        // Like the lifecycle listeners, the click callback counts only as set or unset.
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals so equal models hash alike: each step multiplies by 31 and adds, and a
        // set listener adds 1. A bound listener added here is multiplied by 31 seven more times,
        // so setting it raises the result by 31^7.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getParameters() != null ? getParameters().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the click callback and the lifecycle listeners and prints only the three text
        // fields before the base description.
        return "AutocompleteCommandItem_{" +
                "name=" + getName() +
                ", parameters=" + getParameters() +
                ", description=" + getDescription() +
                "}" + super.toString();
    }

    @Override
    public AutocompleteCommandItem_ name( String name) {
        // onMutation runs before the field changes, so Epoxy can flag an edit it does not allow at
        // this point.
        onMutation();
        super.setName(name);
        return this;
    }

    /**
     * Getter without the get prefix that reads the value kept by the base class.
     */
    public String name() {
        return super.getName();
    }

    @Override
    public AutocompleteCommandItem_ parameters( String parameters) {
        onMutation();
        super.setParameters(parameters);
        return this;
    }

    public String parameters() {
        return super.getParameters();
    }

    @Override
    public AutocompleteCommandItem_ description( String description) {
        onMutation();
        super.setDescription(description);
        return this;
    }

    public String description() {
        return super.getDescription();
    }

    @Override
    public AutocompleteCommandItem_ clickListener( Function1<? super View, Unit>  clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    public Function1<? super View, Unit>  clickListener() {
        return super.getClickListener();
    }

    @Override
    public AutocompleteCommandItem_ id( long id) {
        // The id, layout, span and show overloads forward to the base model and return this
        // subclass type so chained calls keep the narrower type.
        super.id(id);
        return this;
    }

    @Override
    public AutocompleteCommandItem_ id( Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AutocompleteCommandItem_ id( long id1,  long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AutocompleteCommandItem_ id( CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AutocompleteCommandItem_ id( CharSequence key,  CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AutocompleteCommandItem_ id( CharSequence key,  long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AutocompleteCommandItem_ layout( int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AutocompleteCommandItem_ spanSizeOverride( EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public AutocompleteCommandItem_ onBind( OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelBoundListener) {
        // The stored listener is not called here; handlePostBind calls it after each bind.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public AutocompleteCommandItem_ onUnbind( OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public AutocompleteCommandItem_ onVisibilityStateChanged( OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public AutocompleteCommandItem_ onVisibilityChanged( OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public AutocompleteCommandItem_ show( boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AutocompleteCommandItem_ show() {
        super.show();
        return this;
    }

    @Override
    public AutocompleteCommandItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AutocompleteCommandItem_ reset() {
        // Clears every listener and property to null before the base reset, so a reused model
        // starts from empty values.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setName(null);
        super.setParameters(null);
        super.setDescription(null);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final AutocompleteCommandItem.Holder _holder, final int position) {
        // Fails if the model's state differs from what was recorded when it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final AutocompleteCommandItem.Holder _holder, final int position) {
        // The bound listener runs before the second check, so a listener that changes the model
        // during binding is caught there.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, _holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind( AutocompleteCommandItem.Holder holder) {
        // The base unbind runs first, then the optional listener gets the same holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged( int visibilityState, AutocompleteCommandItem.Holder holder) {
        // The listener is told before the base handler, with the arguments reordered to model,
        // holder, state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged( float percentVisibleHeight,  float percentVisibleWidth, int visibleHeight, int visibleWidth, AutocompleteCommandItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public AutocompleteCommandItem.Holder createNewHolder( ViewParent parent) {
        // The parent is not used; every call returns a fresh holder.
        return new AutocompleteCommandItem.Holder();
    }
}
