/*
 * Adds to SubSpaceItem the hooks and checks that Epoxy calls on a model, plus chainable setters
 * and getters for room id, title, avatar URL, avatar renderer and depth. A controller adds the
 * model through addTo, and then handlePreBind, bind and handlePostBind run, followed later by
 * unbind and the visibility callbacks. Each of these forwards to its listener when one is set.
 * equals and hashCode compare the five values by content and the four listener slots only by
 * whether each is set. As a result, Epoxy's diff rebinds a row when a shown value changes but not
 * when only a listener instance is replaced.
 */
package im.vector.app.features.spaces.preview;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

/**
 * The Epoxy model of SubSpaceItem, written as Epoxy writes its models (the first commit lacks it):
 * listener slots, change tracking and value equality on top of SubSpaceItem. Every value
 * setter and listener setter calls onMutation before writing.
 */
public class SubSpaceItem_ extends SubSpaceItem implements GeneratedModel<SubSpaceItem.Holder>,
        SubSpaceItemBuilder {
    /**
     * Called with the model, holder and position after each bind, and null means no listener.
     */
    private OnModelBoundListener<SubSpaceItem_, SubSpaceItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called with the model and holder after the base unbind has run.
     */
    private OnModelUnboundListener<SubSpaceItem_, SubSpaceItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Receives visibility state changes before the base handler.
     */
    private OnModelVisibilityStateChangedListener<SubSpaceItem_, SubSpaceItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Receives the visible percentages and pixel sizes before the base handler.
     */
    private OnModelVisibilityChangedListener<SubSpaceItem_, SubSpaceItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public SubSpaceItem_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state right after it is registered, and the pre-bind and post-bind
        // checks compare against this.
        addWithDebugValidation(controller);
    }


    @Override
    public void handlePostBind(final SubSpaceItem.Holder object, int position) {
        // The listener runs before the check, so a listener that edits the model during bind is
        // reported for this position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SubSpaceItem_ onBind(OnModelBoundListener<SubSpaceItem_, SubSpaceItem.Holder> listener) {
        // Like every setter here, this calls onMutation before storing, so a model that is already
        // added reports the change before it lands.
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, SubSpaceItem.Holder object, final int position) {
        // When debug validation is on, this throws if a setter ran after addTo, for example if
        // depth went from 1 to 2 after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being " +
                "bound.", position);
    }

    @Override
    public void unbind(SubSpaceItem.Holder object) {
        // The base unbind runs before the listener, the reverse of the visibility callbacks, where
        // the listener runs first.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public SubSpaceItem_ onUnbind(OnModelUnboundListener<SubSpaceItem_, SubSpaceItem.Holder> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SubSpaceItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SubSpaceItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SubSpaceItem_, SubSpaceItem.Holder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, SubSpaceItem.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public SubSpaceItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SubSpaceItem_, SubSpaceItem.Holder> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each id overload lets the base class set the id and returns this typed as SubSpaceItem_ so
     * calls keep chaining.
     */
    @Override
    public SubSpaceItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SubSpaceItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SubSpaceItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SubSpaceItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SubSpaceItem_ id(CharSequence key1, long id1) {
        // The base class combines the key and the number into one id, so rows that share a key can
        // still be told apart by the number.
        super.id(key1, id1);
        return this;
    }

    @Override
    public SubSpaceItem_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SubSpaceItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SubSpaceItem_ roomId(String roomId) {
        // roomId enters equals and hashCode, so a new value makes the model differ in Epoxy's diff
        // and the row is rebound.
        onMutation();
        super.setRoomId(roomId);
        return this;
    }

    /**
     * The getters only read the value, so they run no mutation check.
     */
    public String roomId() {
        return super.getRoomId();
    }

    @Override
    public SubSpaceItem_ title(String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    public String title() {
        return super.getTitle();
    }


    @Override
    public SubSpaceItem_ avatarUrl(String avatarUrl) {
        onMutation();
        super.setAvatarUrl(avatarUrl);
        return this;
    }

    public String avatarUrl() {
        return super.getAvatarUrl();
    }

    @Override
    public SubSpaceItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        // The renderer is compared with its own equals, so passing a different renderer instance
        // can make two models unequal even when every other value matches.
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    public AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    @Override
    public SubSpaceItem_ depth(int depth) {
        // No range is checked, so any int is stored, negatives included. It enters hashCode as a
        // plain int folded in last.
        onMutation();
        super.setDepth(depth);
        return this;
    }

    public int depth() {
        return super.getDepth();
    }


    @Override
    public SubSpaceItem_ show() {
        super.show();
        return this;
    }

    @Override
    public SubSpaceItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SubSpaceItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SubSpaceItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public SubSpaceItem.Holder createNewHolder(ViewParent parent) {
        // Builds a new empty holder on each call, and the parent view is not used.
        return new SubSpaceItem.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubSpaceItem_)) return false;
        // The base class compares its own fields first, so a different id makes the models unequal
        // straight away.
        if (!super.equals(o)) return false;
        SubSpaceItem_  that = (SubSpaceItem_) o;
        // The four listener checks compare only whether each slot is set, not which listener it
        // holds.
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
        // Null-safe content comparison: two null room ids match, while a null and a non-null never
        // do. Title, avatar URL and renderer follow the same pattern.
        if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
            return false;
        }
        if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
            return false;
        }
        // Depth is compared by value, so the same room at depth 1 and depth 2 gives two different
        // models.
        if (getDepth() != that.getDepth()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals with nine folds of 31: each listener slot adds 1 or 0, each object adds
        // its hash or 0 when null, and depth is added last. With base hash h, no listeners, four
        // nulls and depth 3, the result is h·31^9 + 3, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
        result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        result = 31 * result + getDepth();
        return result;
    }

    @Override
    public String toString() {
        // Prints the five values but not the listeners, then appends the base text.
        return "SubSpaceItem_{" +
                "roomId=" + getRoomId() +
                ", title=" + getTitle() +
                ", avatarUrl=" + getAvatarUrl() +
                ", avatarRenderer=" + getAvatarRenderer() +
                ", depth=" + getDepth() +
                "}" + super.toString();
    }

    @Override
    public SubSpaceItem_ reset() {
        // Clears the listeners and returns each value to its default, null for objects and 0 for
        // depth. It writes through the base setters, so no mutation check runs, and then resets
        // the base fields.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setRoomId(null);
        super.setTitle(null);
        super.setAvatarUrl(null);
        super.setAvatarRenderer(null);
        super.setDepth(0);
        super.reset();
        return this;
    }
}
