/*
 * Epoxy row model for a known user, holding an avatar renderer, a MatrixItem, a click callback, a
 * selection flag and configurable right-hand fields in UserKnownUserItemBase. The chained setters
 * mark a mutation and write into the base class. Epoxy adds the model through addTo, checks before
 * and after binding that its hash has not moved since then, and forwards bind, unbind and
 * visibility events to optional listener fields. equals and hashCode define when two instances
 * count as the same row, and reset wipes the fields so the object can be reused.
 */
package app.userdirectory;

import android.view.View;
import android.view.ViewParent;

import app.userdirectory.UserKnownUserItemBase.Holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calbenex.app.features.userdirectory.UserItemRight;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.gallarel.android.sdk.api.util.MatrixItem;

public class UserKnownUserItemModel extends UserKnownUserItemBase implements GeneratedModel<Holder>, UserKnownUserItemModelBuilder {
    /**
     * Optional Epoxy callbacks; each one counts toward equality only by being set or not.
     */
    public OnModelBoundListener<UserKnownUserItemModel, Holder> onBoundListener;
    public OnModelUnboundListener<UserKnownUserItemModel, Holder> onUnboundListener;
    public OnModelVisibilityStateChangedListener<UserKnownUserItemModel, Holder> onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<UserKnownUserItemModel, Holder> onVisibilityChangedListener;

    /**
     * The renderer is compared with AvatarRenderer's own equals, so whether a new renderer
     * instance counts as a change depends on that method.
     */
    @Override
    public UserKnownUserItemModel avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    /**
     * Only the presence of this callback is part of equality, so swapping lambdas leaves the hash
     * unchanged, although onMutation still runs.
     */
    @Override
    public UserKnownUserItemModel clickListener(Function1<? super View, Unit> clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    /**
     * Builds a new, empty holder each time.
     */
    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    /**
     * The bound listener runs before validation, so any edit it makes to the model is reported as
     * a change during the bind call.
     */
    @Override
    public void handlePostBind(final Holder object, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Compares the current hash with the one saved by addWithDebugValidation, catching edits made
     * after adding and before binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, Holder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Chained overrides of EpoxyModel methods that only narrow the return type.
     */
    @Override
    public UserKnownUserItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UserKnownUserItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserKnownUserItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserKnownUserItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserKnownUserItemModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UserKnownUserItemModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UserKnownUserItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UserKnownUserItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Compared with MatrixItem's equals and hashed with its hashCode, so a different MatrixItem
     * value here is what makes Epoxy see the row as changed.
     */
    @Override
    public UserKnownUserItemModel matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    /**
     * Passes all four measurements to the listener before the base class sees them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, Holder object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    /**
     * super.addTo registers the model first; addWithDebugValidation then stores the controller and
     * the hash that both bind hooks compare with.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The listener runs before the base class, as with the other visibility callback.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public UserKnownUserItemModel reset() {
        // Clears listeners and the right-side icon, tint, visibility, click listener and checked
        // listener as well as the main fields, all before super.reset, so a reused instance starts
        // from defaults.
        onBoundListener = null;
        onUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setClickListener(null);
        // selected is a primitive flag, so its reset value is false rather than null.
        super.setSelected(false);
        super.setRightIcon(null);
        super.setRightTint(null);
        super.setUserItemRight(null);
        super.setRightShow(null);
        super.setRightClickListener(null);
        super.setCheckedChangeListener(null);
        super.reset();
        return this;
    }

    @Override
    public UserKnownUserItemModel userItemRight(UserItemRight userItemRight) {
        onMutation();
        super.setUserItemRight(userItemRight);
        return this;
    }

    /**
     * equals compares this flag with ==, and hashCode adds 1 when it is true.
     */
    @Override
    public UserKnownUserItemModel selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    /**
     * After instanceof and base equality, avatarRenderer, matrixItem, selected, rightIcon and
     * rightTint are compared by value. The listeners, clickListener, rightShow, rightClickListener
     * and checkedChangeListener are compared only by being null or not, and the last of these
     * decides the result directly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserKnownUserItemModel)) return false;
        if (!super.equals(o)) return false;
        UserKnownUserItemModel that = (UserKnownUserItemModel) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null)
                != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer())
                : that.getAvatarRenderer() != null) {
            return false;
        }
        if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem())
                : that.getMatrixItem() != null) {
            return false;
        }
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        if (getSelected() != that.getSelected()) {
            return false;
        }
        if (getRightIcon() != null ? !getRightIcon().equals(that.getRightIcon())
                : that.getRightIcon() != null) {
            return false;
        }
        if (getRightTint() != null ? !getRightTint().equals(that.getRightTint())
                : that.getRightTint() != null) {
            return false;
        }
        if ((getRightShow() == null) != (that.getRightShow() == null)) {
            return false;
        }
        if ((getRightClickListener() == null) != (that.getRightClickListener() == null)) {
            return false;
        }
        return (getCheckedChangeListener() == null) == (that.getCheckedChangeListener() == null);
    }

    @Override
    public UserKnownUserItemModel show() {
        super.show();
        return this;
    }

    @Override
    public UserKnownUserItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserKnownUserItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Follows equals term by term. Example: with a base hash of 0, selected true and everything
     * else null, the value is 1 after selected, and 31 is multiplied in for each of the five later
     * terms, giving 31^5 = 28629151.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (getRightIcon() != null ? getRightIcon().hashCode() : 0);
        result = 31 * result + (getRightTint() != null ? getRightTint().hashCode() : 0);
        result = 31 * result + (getRightShow() != null ? 1 : 0);
        result = 31 * result + (getRightClickListener() != null ? 1 : 0);
        result = 31 * result + (getCheckedChangeListener() != null ? 1 : 0);
        return result;
    }

    /**
     * Base unbind runs before the unbound listener is told.
     */
    @Override
    public void unbind(Holder object) {
        super.unbind(object);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Prints the data fields and checkedChangeListener; clickListener, rightClickListener and
     * userItemRight are not included.
     */
    @Override
    public String toString() {
        return "UserKnownUserItem_{avatarRenderer=" + getAvatarRenderer() + ", matrixItem="
                + getMatrixItem() + ", selected=" + getSelected() + ", rightIcon=" + getRightIcon()
                + ", rightTint=" + getRightTint() + ", rightShow=" + getRightShow()
                + ", checkedChangeListener=" + getCheckedChangeListener() + "}"
                + super.toString();
    }
}
