/*
 * Holds the state of an empty-state item (title, description, icon, icon tint and a button action)
 * as an Epoxy model that is set up by chaining calls. Each setter calls onMutation() before
 * writing so Epoxy's validation can flag changes made after the model was added to a controller,
 * and both bind hooks re-check that the state is unchanged. Four optional listeners receive bind,
 * unbind and visibility events. equals and hashCode treat listeners only as present or absent, but
 * compare the button action by value, so a new action object that is not equal to the old one
 * counts as a change.
 */
package app.ui.dialog;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A generic empty view with action item
 */
public class GenericEmptyWithActionItem extends GenericEmptyWithActionItemBase implements com.airbnb.epoxy.GeneratedModel<GenericEmptyWithActionItemBase.GenericEmptyWithActionItemHolder>,
        EmptyWithActionItemBuilder {

    /**
     * Optional callbacks for bind, unbind and visibility events, where null means none. They are
     * public fields set directly, and reset() nulls all four.
     */
    public OnModelBoundListener<GenericEmptyWithActionItem, GenericEmptyWithActionItemHolder> boundListener;
    public OnModelUnboundListener<GenericEmptyWithActionItem, GenericEmptyWithActionItemHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<GenericEmptyWithActionItem, GenericEmptyWithActionItemHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<GenericEmptyWithActionItem, GenericEmptyWithActionItemHolder> visibilityListener;

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eitherModel, final GenericEmptyWithActionItemHolder holder, final int position) {
        // Uses Epoxy's debug validation to check that nothing changed between adding the model and
        // binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final GenericEmptyWithActionItemHolder object, final int position) {
        // Because the bound listener runs before the second check, any change it makes to the
        // model during binding is detected.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public GenericEmptyWithActionItem title(final String title) {
        // onMutation() precedes the write so validation can see the change; every setter below
        // keeps this order and returns this for chaining.
        onMutation();
        super.setTitle(title);
        return this;
    }

    @Override
    public GenericEmptyWithActionItem description(final String description) {
        onMutation();
        super.setDescription(description);
        return this;
    }

    @Override
    public GenericEmptyWithActionItem iconRes(final int iconRes) {
        // iconRes is a plain int here, so the icon can't be null; reset() stores 0 instead.
        onMutation();
        super.setIconRes(iconRes);
        return this;
    }

    @Override
    public GenericEmptyWithActionItem iconTint(final Integer iconTint) {
        onMutation();
        super.setIconTint(iconTint);
        return this;
    }

    @Override
    public GenericEmptyWithActionItem buttonAction(final ItemAction buttonAction) {
        // Unlike the listeners, buttonAction is compared by value in equals, so passing a new
        // ItemAction that is not equal to the old one marks the model as changed.
        onMutation();
        super.setButtonAction(buttonAction);
        return this;
    }

    @Override
    public void unbind(
            final GenericEmptyWithActionItemHolder holder) {
        // The base unbind runs first, then the listener is told.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public GenericEmptyWithActionItem id(final long id) {
        // This overload and the other id, layout and show/hide overloads only delegate to the base
        // class and return this typed as GenericEmptyWithActionItem, keeping the subclass's
        // setters on the chain.
        super.id(id);
        return this;
    }

    @Override
    public GenericEmptyWithActionItem id(final long id1, final long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GenericEmptyWithActionItem id(final CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GenericEmptyWithActionItem id(final CharSequence key1, final long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public GenericEmptyWithActionItem id(final CharSequence key1, final CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public GenericEmptyWithActionItem id(final Number... _ids) {
        super.id(_ids);
        return this;
    }

    @Override
    public GenericEmptyWithActionItem layout(final int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public GenericEmptyWithActionItem hide() {
        super.hide();
        return this;
    }

    @Override
    public GenericEmptyWithActionItem show() {
        super.show();
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
        // Registration with the controller comes first, then addWithDebugValidation lets Epoxy
        // note the state that the bind checks compare against.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public GenericEmptyWithActionItem show(final boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GenericEmptyWithActionItem reset() {
        // Clears all four listeners and returns every field to null or 0 before the base reset, so
        // no earlier setting survives.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        super.setTitle(null);
        super.setDescription(null);
        super.setIconRes(0);
        super.setIconTint(null);
        super.setButtonAction(null);
        super.reset();
        return this;
    }

    @Override
    public GenericEmptyWithActionItem spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public GenericEmptyWithActionItemHolder createNewHolder(ViewParent parent) {
        // parent is not used; each call builds a new, empty holder.
        return new GenericEmptyWithActionItemHolder();
    }

    @Override
    public void onVisibilityStateChanged(
            final int visibilityState,
            final GenericEmptyWithActionItemHolder object) {
        // The listener is told before the base class handles the change; onVisibilityChanged below
        // keeps the same order.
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
            final GenericEmptyWithActionItemHolder object) {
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
        if (!(o instanceof GenericEmptyWithActionItem)) {
            return false;
        }
        // The base class's comparison runs first, so items with equal fields here but different
        // base state are still unequal.
        if (!super.equals(o)) {
            return false;
        }
        final GenericEmptyWithActionItem that = (GenericEmptyWithActionItem) o;
        // Listeners compare only by presence: swapping one listener for another keeps two items
        // equal, but adding or removing one breaks equality.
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
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        // iconRes is an int, so plain != is enough.
        if (getIconRes() != that.getIconRes()) {
            return false;
        }
        if (getIconTint() != null ? !getIconTint().equals(that.getIconTint()) : that.getIconTint() != null) {
            return false;
        }
        // buttonAction is compared with its own equals, not by presence, so whether two items
        // match depends on how ItemAction defines equality.
        return getButtonAction() != null ? getButtonAction().equals(that.getButtonAction()) : that.getButtonAction() == null;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Mirrors equals, with listeners adding 1 if set and 0 if not. Example: with every field
        // null or 0, all nine steps add 0 and the result is super.hashCode() × 31^9, wrapped to
        // int.
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (getTitle() != null ? getTitle().hashCode() : 0);
        _result = 31 * _result + (getDescription() != null ? getDescription().hashCode() : 0);
        _result = 31 * _result + getIconRes();
        _result = 31 * _result + (getIconTint() != null ? getIconTint().hashCode() : 0);
        _result = 31 * _result + (getButtonAction() != null ? getButtonAction().hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Lists title, description, icon, tint and button action but no listeners, followed by the
        // base model's own description.
        return "GenericEmptyWithActionItem_{"
                + "title=" + getTitle()
                + ", description=" + getDescription()
                + ", iconRes=" + getIconRes()
                + ", iconTint=" + getIconTint()
                + ", buttonAction=" + getButtonAction()
                + "}"
                + super.toString();
    }


}
