/*
 * Defines an Epoxy list model that adds an ignored-user flag and a power level label to the fields
 * of the plain matrix-item row, and reuses that row's holder type. Chaining setters cover the
 * label, avatar renderer, matrix item, verification level and click callback, each calling
 * onMutation before writing. addTo records the state for debug checks, and handlePreBind and
 * handlePostBind compare the current hashCode against that record. The optional listener fields
 * are told about bind, unbind and visibility events. equals and hashCode include every data field,
 * so any change to one makes Epoxy treat the row as changed.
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
import org.gallarel.android.sdk.api.session.crypto.model.UserVerificationLevel;
import org.gallarel.android.sdk.api.util.MatrixItem;

public class ProfileMatrixItemWithPowerLevel extends ProfileMatrixItemWithPowerLevelBaseModel implements GeneratedModel<ProfileMatrixItemBaseModel.ProfileMatrixItemHolder>, ProfileMatrixItemWithPowerLevelBuilder {
    /**
     * Optional callbacks, null until assigned; equals and hashCode only note whether each one is
     * set.
     */
    public OnModelBoundListener<ProfileMatrixItemWithPowerLevel, ProfileMatrixItemBaseModel.ProfileMatrixItemHolder> bindListener;
    public OnModelUnboundListener<ProfileMatrixItemWithPowerLevel, ProfileMatrixItemBaseModel.ProfileMatrixItemHolder> unbindListener;
    public OnModelVisibilityStateChangedListener<ProfileMatrixItemWithPowerLevel, ProfileMatrixItemBaseModel.ProfileMatrixItemHolder> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ProfileMatrixItemWithPowerLevel, ProfileMatrixItemBaseModel.ProfileMatrixItemHolder> visibilityChangedListener;

    public ProfileMatrixItemWithPowerLevel(
    ) {
        super();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eepoxyHolder_, ProfileMatrixItemBaseModel.ProfileMatrixItemHolder holder_, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController eepoxyController_) {
        super.addTo(eepoxyController_);
        addWithDebugValidation(eepoxyController_);
    }

    @Override
    public ProfileMatrixItemWithPowerLevel powerLevelLabel(CharSequence powerLevelLabel) {
        onMutation();
        super.setPowerLevelLabel(powerLevelLabel);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel id(CharSequence key,
            CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel show() {
        super.show();
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel hide() {
        super.hide();
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ProfileMatrixItemBaseModel.ProfileMatrixItemHolder createNewHolder(ViewParent parent) {
        return new ProfileMatrixItemBaseModel.ProfileMatrixItemHolder();
    }

    @Override
    public void handlePostBind(final ProfileMatrixItemBaseModel.ProfileMatrixItemHolder object,
            int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ProfileMatrixItemBaseModel.ProfileMatrixItemHolder holder) {
        super.unbind(holder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            ProfileMatrixItemBaseModel.ProfileMatrixItemHolder holder) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            ProfileMatrixItemBaseModel.ProfileMatrixItemHolder holder) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public ProfileMatrixItemWithPowerLevel reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        super.setIgnoredUser(false);
        super.setPowerLevelLabel(null);
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setEditable(false);
        super.setUserVerificationLevel(null);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel userVerificationLevel(UserVerificationLevel userVerificationLevel) {
        onMutation();
        super.setUserVerificationLevel(userVerificationLevel);
        return this;
    }

    @Override
    public ProfileMatrixItemWithPowerLevel clickListener(kotlin.jvm.functions.Function1<? super View, kotlin.Unit> clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfileMatrixItemWithPowerLevel)) return false;
        if (!super.equals(o)) return false;
        ProfileMatrixItemWithPowerLevel that = (ProfileMatrixItemWithPowerLevel) o;
        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        if (getIgnoredUser() != that.getIgnoredUser()) return false;
        // Null-safe: two null labels match, a null and a non-null do not, otherwise the label's
        // equals decides.
        if (getPowerLevelLabel() != null ? !getPowerLevelLabel().equals(that.getPowerLevelLabel()) : that.getPowerLevelLabel() != null) return false;
        if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) return false;
        if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) return false;
        if (getEditable() != that.getEditable()) return false;
        if (getUserVerificationLevel() != null ? !getUserVerificationLevel().equals(that.getUserVerificationLevel()) : that.getUserVerificationLevel() != null) return false;
        return (getClickListener() == null) == (that.getClickListener() == null);
    }

    @Override
    public int hashCode() {
        // Folds in each field in equals order with multiplier 31, wrapping on int overflow.
        // Example: super.hashCode() 0, ignoredUser true, everything else null or false:
        // ignoredUser gives 1 and the six later steps multiply by 31 each, ending at 887503681.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        // A boolean adds 1 when true and 0 when false.
        result = 31 * result + (getIgnoredUser() ? 1 : 0);
        result = 31 * result + (getPowerLevelLabel() != null ? getPowerLevelLabel().hashCode() : 0);
        result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        result = 31 * result + (getEditable() ? 1 : 0);
        result = 31 * result + (getUserVerificationLevel() != null ? getUserVerificationLevel().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProfileMatrixItemWithPowerLevel_{" +
                "ignoredUser=" + getIgnoredUser() +
                ", powerLevelLabel=" + getPowerLevelLabel() +
                ", avatarRenderer=" + getAvatarRenderer() +
                ", matrixItem=" + getMatrixItem() +
                ", editable=" + getEditable() +
                ", userVerificationLevel=" + getUserVerificationLevel() +
                "}" + super.toString();
    }
}
