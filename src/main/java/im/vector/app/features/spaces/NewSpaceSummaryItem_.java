/*
 * Describes one space row for an Epoxy list and keeps Epoxy's diffing and debug checks consistent
 * with that row's state. Fluent setters each call onMutation() before writing through to the
 * NewSpaceSummaryItem setters, so a model changed after being added to a controller can be
 * detected. equals and hashCode define what counts as a change for Epoxy's diff. Listeners and the
 * avatar renderer count only by whether they are present, while data values count by their own
 * equality. The four lifecycle listener fields are shared by the bind, unbind and visibility
 * callbacks and are cleared by reset().
 */
package im.vector.app.features.spaces;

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

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.list.UnreadCounterBadgeView;

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.jvm.functions.Function1;

/**
 * Model for EpoxyController implementation for NewSpaceSummaryItem.
 */
public class NewSpaceSummaryItem_ extends NewSpaceSummaryItem implements GeneratedModel<NewSpaceSummaryItem.Holder>, NewSpaceSummaryItemBuilder {
    /**
     * Optional per-model lifecycle callbacks, each set through its fluent method (onBind, onUnbind
     * and so on) and null when none was given; they take part in equals and hashCode only by being
     * null or not.
     */
    private OnModelBoundListener<NewSpaceSummaryItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<NewSpaceSummaryItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Held apart from the plain visibility-changed listener because Epoxy reports visibility state
     * changes and visibility percentage changes through separate calls.
     */
    private OnModelVisibilityStateChangedListener<NewSpaceSummaryItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<NewSpaceSummaryItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The parent addTo runs first, then addWithDebugValidation, which under Epoxy debug validation
     * records the model's state so the later validateStateHasNotChangedSinceAdded checks have
     * something to compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Epoxy's diff uses this to decide whether a row needs rebinding, so a field left out here
     * would let a changed row keep stale content on screen.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewSpaceSummaryItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NewSpaceSummaryItem_ that = (NewSpaceSummaryItem_) o;
        // Listeners are compared only by null versus non-null: two models holding different
        // non-null lambdas are equal, so a fresh lambda created on each rebuild does not force a
        // rebind.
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
        // The avatar renderer is treated like a listener, counting only by presence, so swapping
        // one non-null renderer for another is not seen as a change.
        if ((getAvatarRenderer() == null) != (that.getAvatarRenderer() == null)) {
            return false;
        }
        // Count state and matrix item are the data fields compared by value, with null equal only
        // to null, so a new badge count or a changed space makes the models unequal.
        if (getCountState() != null ? !getCountState().equals(that.getCountState()) : that.getCountState() != null) {
            return false;
        }
        if (getExpanded() != that.getExpanded()) {
            return false;
        }
        if (getHasChildren() != that.getHasChildren()) {
            return false;
        }
        if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
            return false;
        }
        if ((getOnLongClickListener() == null) != (that.getOnLongClickListener() == null)) {
            return false;
        }
        if ((getOnSpaceSelectedListener() == null) != (that.getOnSpaceSelectedListener() == null)) {
            return false;
        }
        if ((getOnToggleExpandListener() == null) != (that.getOnToggleExpandListener() == null)) {
            return false;
        }
        return getSelected() == that.getSelected();
    }

    /**
     * Must stay in step with equals: each listener and the renderer adds 1 when present and 0 when
     * absent, and the value fields add their own hashCode or 0 when null.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With 31 as the multiplier, a model whose only set listener is the bound one gets 31 *
        // super.hashCode() + 1 at this step before the remaining fields are folded in.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getAvatarRenderer() != null ? 1 : 0);
        result = 31 * result + (getCountState() != null ? getCountState().hashCode() : 0);
        result = 31 * result + (getExpanded() ? 1 : 0);
        result = 31 * result + (getHasChildren() ? 1 : 0);
        result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        result = 31 * result + (getOnLongClickListener() != null ? 1 : 0);
        result = 31 * result + (getOnSpaceSelectedListener() != null ? 1 : 0);
        result = 31 * result + (getOnToggleExpandListener() != null ? 1 : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the value fields and the renderer; listeners are left out of the text, and
        // the parent's own string is appended at the end.
        return "NewSpaceSummaryItem_{"
                + "avatarRenderer=" + getAvatarRenderer()
                + ", countState=" + getCountState()
                + ", expanded=" + getExpanded()
                + ", hasChildren=" + getHasChildren()
                + ", matrixItem=" + getMatrixItem()
                + ", selected=" + getSelected()
                + "}"
                + super.toString();
    }

    /**
     * Each fluent setter follows the same order: onMutation() first, so a change to an
     * already-added model can be caught, then the parent setter, then this model is returned for
     * chaining.
     */
    @Override
    public NewSpaceSummaryItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ countState(UnreadCounterBadgeView.State countState) {
        onMutation();
        super.setCountState(countState);
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ expanded(boolean expanded) {
        onMutation();
        super.setExpanded(expanded);
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ hasChildren(boolean hasChildren) {
        onMutation();
        super.setHasChildren(hasChildren);
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    /**
     * The click and toggle listeners take a View and return Unit, so Kotlin lambdas can be passed
     * directly; as the equals note shows, replacing one non-null listener with another does not
     * mark the model as changed.
     */
    @Override
    public NewSpaceSummaryItem_ onLongClickListener(
            Function1<? super View, Unit> onLongClickListener) {
        onMutation();
        super.setOnLongClickListener(onLongClickListener);
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ onSpaceSelectedListener(
            Function1<? super View, Unit> onSpaceSelectedListener) {
        onMutation();
        super.setOnSpaceSelectedListener(onSpaceSelectedListener);
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ onToggleExpandListener(
            Function1<? super View, Unit> onToggleExpandListener) {
        onMutation();
        super.setOnToggleExpandListener(onToggleExpandListener);
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    /**
     * Returns an empty Holder each time; filling it from the item's view is left to the holder
     * type.
     */
    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    /**
     * Storing a lifecycle listener also goes through onMutation(), because the listener's presence
     * changes equals and hashCode.
     */
    @Override
    public NewSpaceSummaryItem_ onBind(
            OnModelBoundListener<NewSpaceSummaryItem_, Holder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ onUnbind(
            OnModelUnboundListener<NewSpaceSummaryItem_, Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<NewSpaceSummaryItem_, Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<NewSpaceSummaryItem_, Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The parent unbind runs before the unbound listener, so the listener sees the holder only
     * after the item's own cleanup.
     */
    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * The bound listener runs after the bind, with the adapter position Epoxy passed in.
     */
    @Override
    public void handlePostBind(final Holder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        // Fails when the bind or the bound listener changed this model, because that would make
        // its recorded state disagree with what is shown.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding to catch a model that was changed between being added to the controller
     * and being bound.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returns every field to its default, null for objects and false for flags, so a reused model
     * keeps nothing from its last use.
     */
    @Override
    public NewSpaceSummaryItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setAvatarRenderer(null);
        super.setCountState(null);
        super.setExpanded(false);
        super.setHasChildren(false);
        super.setMatrixItem(null);
        super.setOnLongClickListener(null);
        super.setOnSpaceSelectedListener(null);
        super.setOnToggleExpandListener(null);
        super.setSelected(false);
        // The parent reset comes last, after this model's own fields are cleared.
        super.reset();
        return this;
    }

    /**
     * This and the following overrides only call the parent and return this typed as
     * NewSpaceSummaryItem_, so chained builder calls keep the concrete type.
     */
    @Override
    public NewSpaceSummaryItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Passes the numbers through to the parent, which combines them into a single model id.
     */
    @Override
    public NewSpaceSummaryItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ id(
            long id1,
            long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ id(CharSequence key1,
                                   CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ show() {
        super.show();
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ show(
            boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewSpaceSummaryItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Read-only accessors without the get prefix that return the parent's current values, to match
     * the builder's fluent style.
     */
    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    public UnreadCounterBadgeView.State countState() {
        return super.getCountState();
    }

    public boolean expanded() {
        return super.getExpanded();
    }

    public boolean hasChildren() {
        return super.getHasChildren();
    }

    public MatrixItem matrixItem() {
        return super.getMatrixItem();
    }

    /**
     * Returns the stored callback or null when none was set.
     */
    public Function1<? super View, Unit> onLongClickListener() {
        return super.getOnLongClickListener();
    }

    public Function1<? super View, Unit> onSpaceSelectedListener() {
        return super.getOnSpaceSelectedListener();
    }

    public Function1<? super View, Unit> onToggleExpandListener() {
        return super.getOnToggleExpandListener();
    }

    public boolean selected() {
        return super.getSelected();
    }

    /**
     * The visibility listener runs before the parent's handling, receiving this model, the holder
     * and the visible percentages and pixel sizes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * As with the percentage callback, the state listener is called before the parent so it sees
     * the visibility state first.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
