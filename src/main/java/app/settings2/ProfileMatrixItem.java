/*
 * Defines an Epoxy list model that holds an avatar renderer, a matrix item, an editable flag and a
 * click callback, each written through a chaining setter that calls onMutation first, plus a
 * verification level that reset clears. The controller calls addTo, which also records the model's
 * state for debug checks. At bind time handlePreBind and handlePostBind compare the current
 * hashCode against that record. Four optional listener fields are told about bind, unbind and
 * visibility events. Epoxy diffs models with equals, so the fields equals includes decide whether
 * a row is redrawn.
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

public class ProfileMatrixItem extends ProfileMatrixItemBaseModel implements GeneratedModel<ProfileMatrixItemBaseModel.ProfileMatrixItemHolder>, ProfileMatrixItemBuilder {
    /**
     * Each listener stays null until assigned; equals and hashCode look only at whether a listener
     * is set, never at which one it is.
     */
    public OnModelBoundListener<ProfileMatrixItem, ProfileMatrixItemBaseModel.ProfileMatrixItemHolder> bindListener;
    public OnModelUnboundListener<ProfileMatrixItem, ProfileMatrixItemBaseModel.ProfileMatrixItemHolder> unbindListener;
    public OnModelVisibilityStateChangedListener<ProfileMatrixItem, ProfileMatrixItemBaseModel.ProfileMatrixItemHolder> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ProfileMatrixItem, ProfileMatrixItemBaseModel.ProfileMatrixItemHolder> visibilityChangedListener;

    public ProfileMatrixItem(
    ) {
        super();
    }

    @Override
    public void addTo(EpoxyController eepoxyController_) {
        super.addTo(eepoxyController_);
        addWithDebugValidation(eepoxyController_);
    }

    @Override
    public ProfileMatrixItem id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileMatrixItem id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfileMatrixItem id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileMatrixItem id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ProfileMatrixItem id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public ProfileMatrixItem id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProfileMatrixItem layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProfileMatrixItem show() {
        super.show();
        return this;
    }

    @Override
    public ProfileMatrixItem show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProfileMatrixItem hide() {
        super.hide();
        return this;
    }

    @Override
    public ProfileMatrixItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ProfileMatrixItemBaseModel.ProfileMatrixItemHolder createNewHolder(ViewParent parent) {
        return new ProfileMatrixItemBaseModel.ProfileMatrixItemHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eepoxyHolder_, ProfileMatrixItemBaseModel.ProfileMatrixItemHolder holder_, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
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
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, ProfileMatrixItemBaseModel.ProfileMatrixItemHolder holder) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public ProfileMatrixItem reset() {
        bindListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setEditable(false);
        super.setUserVerificationLevel(null);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public ProfileMatrixItem avatarRenderer(AvatarRenderer avatarRenderer) {
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    @Override
    public ProfileMatrixItem matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    @Override
    public ProfileMatrixItem editable(boolean editable) {
        onMutation();
        super.setEditable(editable);
        return this;
    }

    @Override
    public ProfileMatrixItem clickListener(kotlin.jvm.functions.Function1<? super View, kotlin.Unit> clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProfileMatrixItem)) return false;
        if (!super.equals(o)) return false;
        ProfileMatrixItem that = (ProfileMatrixItem) o;
        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        // Two nulls match, a null and a non-null do not, and otherwise equals decides.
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
        result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        result = 31 * result + (getEditable() ? 1 : 0);
        result = 31 * result + (getUserVerificationLevel() != null ? getUserVerificationLevel().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProfileMatrixItem_{" +
                "avatarRenderer=" + getAvatarRenderer() +
                ", matrixItem=" + getMatrixItem() +
                ", editable=" + getEditable() +
                ", userVerificationLevel=" + getUserVerificationLevel() +
                "}" + super.toString();
    }
}
