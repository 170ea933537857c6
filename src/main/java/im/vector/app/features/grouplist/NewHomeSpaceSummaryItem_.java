/*
 * Defines a list-item model for a home space summary row that can be configured by chained calls:
 * the text, selected flag, click listener, unread count state and separator flag, plus optional
 * bound, unbound and visibility callbacks. Every data or callback setter calls onMutation before
 * it writes, so the base model can check for changes made after the model was added to a
 * controller. equals and hashCode compare data by value but callbacks only by whether they are
 * set. On bind, handlePreBind checks that nothing changed since addTo, and handlePostBind fires
 * the bound callback and then checks again; reset returns every field to its default.
 */
package im.vector.app.features.grouplist;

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

import im.vector.app.features.home.room.list.UnreadCounterBadgeView;

import kotlin.jvm.functions.Function1;

/**
 * Besides the superclass it implements the hook interface tied to the row's Holder type and the
 * builder interface whose setters it overrides to return this concrete type.
 */
public class NewHomeSpaceSummaryItem_ extends NewHomeSpaceSummaryItem implements GeneratedModel<NewHomeSpaceSummaryItem.Holder>, NewHomeSpaceSummaryItemBuilder {
    /**
     * Each callback field stays null until its setter is called, and a null field means that event
     * is not forwarded; reset sets all four back to null.
     */
    private OnModelBoundListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base registration happens first, and the debug-validation step then lets later
        // validateStateHasNotChangedSinceAdded calls compare against the state the model had when
        // it was added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NewHomeSpaceSummaryItem_)) return false;
        // The base model's own comparison must pass before any field of this row is looked at.
        if (!super.equals(o)) return false;
        NewHomeSpaceSummaryItem_ that = (NewHomeSpaceSummaryItem_) o;
        // Callbacks count only by presence: two models holding different non-null lambdas are
        // equal, so a lambda recreated on each build does not make the row look changed, but a
        // changed callback alone does not make it unequal either.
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
        // Null-safe text comparison: two null texts are equal, while null and "" are not.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (getSelected() != that.getSelected()) {
            return false;
        }
        // The click listener follows the same presence-only rule as the four callbacks above.
        if ((getListener() == null) != (that.getListener() == null)) {
            return false;
        }
        if (getCountState() != null ? !getCountState().equals(that.getCountState()) : that.getCountState() != null) {
            return false;
        }
        if (getShowSeparator() != that.getShowSeparator()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field so that equal models hash alike; each callback and the
        // listener add only 1 or 0, so models that differ only in which non-null listener they
        // hold get the same hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (getListener() != null ? 1 : 0);
        result = 31 * result + (getCountState() != null ? getCountState().hashCode() : 0);
        result = 31 * result + (getShowSeparator() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the data fields, not the listener or callbacks, and then appends the base
        // model's string.
        return "NewHomeSpaceSummaryItem_{" +
                "text=" + getText() +
                ", selected=" + getSelected() +
                ", countState=" + getCountState() +
                ", showSeparator=" + getShowSeparator() +
                "}" + super.toString();
    }

    @Override
    public void unbind(NewHomeSpaceSummaryItem.Holder holder) {
        // The base unbind runs before the unbound callback, so the callback sees the holder after
        // the base has released it.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public NewHomeSpaceSummaryItem_ onBind(
            OnModelBoundListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
        // onMutation runs before the field changes so the base model can flag a change made after
        // the model was added; the other callback setters and the data setters below follow the
        // same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public NewHomeSpaceSummaryItem_ onUnbind(
            OnModelUnboundListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public NewHomeSpaceSummaryItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NewHomeSpaceSummaryItem.Holder holder) {
        // Unlike unbind, the callback fires before the base handling, so it sees the holder before
        // the base reacts to the new visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public NewHomeSpaceSummaryItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<NewHomeSpaceSummaryItem_, NewHomeSpaceSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, NewHomeSpaceSummaryItem.Holder holder) {
        // Same order as the state callback: the listener gets the raw percentages and pixel sizes
        // first, then the base model handles them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public NewHomeSpaceSummaryItem_ text(String text) {
        onMutation();
        super.setText(text);
        return this;
    }

    /**
     * Getters only read through to the superclass, so they skip onMutation and can be called at
     * any time without tripping validation.
     */
    public String text() {
        return super.getText();
    }

    @Override
    public NewHomeSpaceSummaryItem_ selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    public boolean selected() {
        return super.getSelected();
    }

    @Override
    public NewHomeSpaceSummaryItem_ listener(Function1<? super View, Unit> listener) {
        onMutation();
        super.setListener(listener);
        return this;
    }

    public Function1<? super View, Unit> listener() {
        return super.getListener();
    }

    @Override
    public NewHomeSpaceSummaryItem_ countState(UnreadCounterBadgeView.State countState) {
        // The badge state is compared with its own equals, so a state object with equal contents
        // does not count as a change.
        onMutation();
        super.setCountState(countState);
        return this;
    }

    public UnreadCounterBadgeView.State countState() {
        return super.getCountState();
    }

    @Override
    public NewHomeSpaceSummaryItem_ showSeparator(boolean showSeparator) {
        onMutation();
        super.setShowSeparator(showSeparator);
        return this;
    }

    public boolean showSeparator() {
        return super.getShowSeparator();
    }

    @Override
    public NewHomeSpaceSummaryItem.Holder createNewHolder(ViewParent parent) {
        // The parent view is not used here; each call returns a new, empty Holder.
        return new NewHomeSpaceSummaryItem.Holder();
    }

    @Override
    public NewHomeSpaceSummaryItem_ hide() {
        // This and the id, layout, show and span overrides below only delegate to the base model
        // and return this, so chained calls keep the concrete type.
        super.hide();
        return this;
    }

    @Override
    public NewHomeSpaceSummaryItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewHomeSpaceSummaryItem_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public NewHomeSpaceSummaryItem_ id(CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public NewHomeSpaceSummaryItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewHomeSpaceSummaryItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewHomeSpaceSummaryItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewHomeSpaceSummaryItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewHomeSpaceSummaryItem_ show() {
        super.show();
        return this;
    }

    @Override
    public NewHomeSpaceSummaryItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewHomeSpaceSummaryItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final NewHomeSpaceSummaryItem.Holder object, final int position) {
        // Called before binding to catch a change made between addTo and bind; the position is
        // passed along with the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final NewHomeSpaceSummaryItem.Holder object, int position) {
        // The bound callback runs before the second check, so a change made by the callback itself
        // is also reported.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NewHomeSpaceSummaryItem_ reset() {
        // Clears callbacks and fields to the values a fresh model would hold (null text, listener
        // and count state; false for the two flags) before the base reset runs.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setText(null);
        super.setSelected(false);
        super.setListener(null);
        super.setCountState(null);
        super.setShowSeparator(false);
        super.reset();
        return this;
    }
}
