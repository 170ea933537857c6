/*
 * Defines an Epoxy list model for a matrix-item row that also carries an in-progress flag and uses
 * its own holder type. Chaining setters cover the progress flag, avatar renderer, matrix item,
 * editable flag and click callback, each calling onMutation before writing. addTo records the
 * state for debug checks, which handlePreBind and handlePostBind then compare against the current
 * hashCode. Optional listener fields are told about bind, unbind and visibility events. equals and
 * hashCode include the progress flag, so toggling it makes Epoxy see the row as changed.
 */
package app.settings2;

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

import im.vector.app.features.home.AvatarRenderer;
import org.gallarel.android.sdk.api.util.MatrixItem;

public class ProfileMatrixItemWithProgress extends ProfileMatrixItemWithProgressBaseModel implements GeneratedModel<ProfileMatrixItemWithProgressBaseModel.ProfileMatrixItemWithProgressHolder>, ProfileMatrixItemWithProgressBuilder {
    /**
     * Optional listeners, null until set; equals and hashCode only record whether each one is
     * present.
     */
    public OnModelBoundListener<ProfileMatrixItemWithProgress, ProfileMatrixItemWithProgressBaseModel.ProfileMatrixItemWithProgressHolder> bindListener;
    public OnModelUnboundListener<ProfileMatrixItemWithProgress, ProfileMatrixItemWithProgressBaseModel.ProfileMatrixItemWithProgressHolder> unbindListener;
    public OnModelVisibilityStateChangedListener<ProfileMatrixItemWithProgress, ProfileMatrixItemWithProgressBaseModel.ProfileMatrixItemWithProgressHolder> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ProfileMatrixItemWithProgress, ProfileMatrixItemWithProgressBaseModel.ProfileMatrixItemWithProgressHolder> visibilityChangedListener;

    public ProfileMatrixItemWithProgress(
    ) {
        super();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eepoxyHolder_, ProfileMatrixItemWithProgressBaseModel.ProfileMatrixItemWithProgressHolder holder_, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController eepoxyController_) {
        super.addTo(eepoxyController_);
        addWithDebugValidation(eepoxyController_);
    }

    @Override
    public ProfileMatrixItemWithProgress inProgress(boolean inProgress) {
        onMutation();
        super.setInProgress(inProgress);
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress id(CharSequence key,
            CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress show() {
        super.show();
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress hide() {
        super.hide();
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgressHolder createNewHolder(ViewParent parent) {
        return new ProfileMatrixItemWithProgressHolder();
    }

    @Override
    public void handlePostBind(final ProfileMatrixItemWithProgressBaseModel.ProfileMatrixItemWithProgressHolder object,
            int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ProfileMatrixItemWithProgressBaseModel.ProfileMatrixItemWithProgressHolder holder) {
        super.unbind(holder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            ProfileMatrixItemWithProgressBaseModel.ProfileMatrixItemWithProgressHolder holder) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            ProfileMatrixItemWithProgressBaseModel.ProfileMatrixItemWithProgressHolder holder) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public ProfileMatrixItemWithProgress reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        super.setInProgress(false);
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setEditable(false);
        super.setUserVerificationLevel(null);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress editable(boolean editable) {
        onMutation();
        super.setEditable(editable);
        return this;
    }

    @Override
    public ProfileMatrixItemWithProgress clickListener(
            kotlin.jvm.functions.Function1<? super View, kotlin.Unit> clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfileMatrixItemWithProgress)) return false;
        if (!super.equals(o)) return false;
        ProfileMatrixItemWithProgress that = (ProfileMatrixItemWithProgress) o;
        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        if (getInProgress() != that.getInProgress()) return false;
        // Null-safe comparison: both null match, one null does not, otherwise equals decides.
        if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) return false;
        if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) return false;
        if (getEditable() != that.getEditable()) return false;
        if (getUserVerificationLevel() != null ? !getUserVerificationLevel().equals(that.getUserVerificationLevel()) : that.getUserVerificationLevel() != null) return false;
        return (getClickListener() == null) == (that.getClickListener() == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        // A true flag adds 1 and false adds 0, so flipping inProgress always changes this step.
        result = 31 * result + (getInProgress() ? 1 : 0);
        result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        result = 31 * result + (getEditable() ? 1 : 0);
        result = 31 * result + (getUserVerificationLevel() != null ? getUserVerificationLevel().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProfileMatrixItemWithProgress_{" +
                "inProgress=" + getInProgress() +
                ", avatarRenderer=" + getAvatarRenderer() +
                ", matrixItem=" + getMatrixItem() +
                ", editable=" + getEditable() +
                ", userVerificationLevel=" + getUserVerificationLevel() +
                "}" + super.toString();
    }
}
