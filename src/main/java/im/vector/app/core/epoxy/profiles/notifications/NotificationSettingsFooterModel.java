/*
 * Builds an Epoxy list model for the notification settings footer on top of
 * NotificationSettingsFooterItem, which carries an encrypted flag and a click callback. The
 * encrypted and clickListener builders call onMutation, write the value through the superclass
 * setter and return this for chaining. Epoxy calls handlePreBind, then handlePostBind, and later
 * unbind, and four public listener fields can hook bind, unbind and visibility events. equals and
 * hashCode decide whether a rebuilt footer counts as changed: encrypted is compared by value,
 * while the click callback and the listeners count only by whether each is set.
 */
package im.vector.app.core.epoxy.profiles.notifications;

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

import kotlin.jvm.functions.Function1;

/**
 * NotificationSettingsFooterModelBuilder's three methods are met by the encrypted, clickListener
 * and single-key id overrides below, each of which returns this concrete type.
 */
public class NotificationSettingsFooterModel extends NotificationSettingsFooterItem implements GeneratedModel<NotificationSettingsFooterItem.NotificationSettingsFooterHolder>, NotificationSettingsFooterModelBuilder {
    /**
     * Optional post-bind hook, where null means none; the four listener fields enter equals and
     * hashCode only as set or unset.
     */
    public OnModelBoundListener<NotificationSettingsFooterModel, NotificationSettingsFooterItem.NotificationSettingsFooterHolder> postBindListener;

    public OnModelUnboundListener<NotificationSettingsFooterModel, NotificationSettingsFooterItem.NotificationSettingsFooterHolder> unbindListener;

    public OnModelVisibilityStateChangedListener<NotificationSettingsFooterModel, NotificationSettingsFooterItem.NotificationSettingsFooterHolder> visibilityStateListener;

    public OnModelVisibilityChangedListener<NotificationSettingsFooterModel, NotificationSettingsFooterItem.NotificationSettingsFooterHolder> visibilityListener;

    @Override
    public NotificationSettingsFooterModel clickListener(
            Function1<? super View, Unit> clickListener) {
        // onMutation runs before the write so that Epoxy can catch a change to a model that has
        // already been added to a controller.
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    @Override
    public NotificationSettingsFooterHolder createNewHolder(ViewParent parent) {
        // The parent is ignored, and each call returns a fresh holder.
        return new NotificationSettingsFooterHolder();
    }

    @Override
    public NotificationSettingsFooterModel encrypted(boolean encrypted) {
        onMutation();
        super.setEncrypted(encrypted);
        return this;
    }

    @Override
    public void handlePostBind(final NotificationSettingsFooterItem.NotificationSettingsFooterHolder holder,
            int position) {
        // The listener runs first, so any change it makes to this model during the bind is caught
        // by the validation that follows.
        if (postBindListener != null) {
            postBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final NotificationSettingsFooterItem.NotificationSettingsFooterHolder object,
            final int position) {
        // Only checks that the model was not changed between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NotificationSettingsFooterModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id, layout, show, hide and spanSizeOverride overloads only narrow the return type for
     * chaining and do not call onMutation.
     */
    @Override
    public NotificationSettingsFooterModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NotificationSettingsFooterModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NotificationSettingsFooterModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NotificationSettingsFooterModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public NotificationSettingsFooterModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NotificationSettingsFooterModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NotificationSettingsFooterModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, NotificationSettingsFooterItem.NotificationSettingsFooterHolder object) {
        // The listener gets the event before the superclass, with the same percentages and pixel
        // sizes.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            NotificationSettingsFooterItem.NotificationSettingsFooterHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NotificationSettingsFooterModel reset() {
        // The listeners are cleared and encrypted and the click callback are set back to false and
        // null before the base reset, so a reused footer starts from defaults.
        postBindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.setEncrypted(false);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public NotificationSettingsFooterModel show() {
        super.show();
        return this;
    }

    @Override
    public NotificationSettingsFooterModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NotificationSettingsFooterModel spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(NotificationSettingsFooterItem.NotificationSettingsFooterHolder object) {
        // The base unbind completes before the unbind listener is called.
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After adding, the controller is recorded so that the later validation calls can compare
        // against the state saved at add time.
        addWithDebugValidation(controller);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationSettingsFooterModel)) {
            return false;
        }
        // An object of another class, or one the superclass already finds unequal, fails before
        // any footer field is read.
        if (!super.equals(o)) {
            return false;
        }
        NotificationSettingsFooterModel that = (NotificationSettingsFooterModel) o;
        // Listeners are compared only by presence, so replacing one set listener with another
        // keeps the models equal.
        if ((postBindListener == null) != (that.postBindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // encrypted is the only field compared by value.
        if (getEncrypted() != that.getEncrypted()) {
            return false;
        }
        // A new click lambda alone does not make the footer count as changed; only switching
        // between set and null does.
        return (getClickListener() == null) == (that.getClickListener() == null);
    }

    @Override
    public int hashCode() {
        // Follows equals field by field. For example, with superclass hash h, no listeners,
        // encrypted true and a click callback set, the four listener steps give h times 31 to the
        // 4th, encrypted makes it h times 31 to the 5th plus 1, and the callback makes it h times
        // 31 to the 6th plus 32, with int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (postBindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (getEncrypted() ? 1 : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only encrypted is shown, and the superclass description follows the closing brace.
        return "NotificationSettingsFooterItem_{"
                + "encrypted=" + getEncrypted()
                + "}"
                + super.toString();
    }
}
