/*
 * Epoxy model for one thread list row. It adds the ThreadListItemBuilder setters and optional
 * bind, unbind and visibility listeners to ThreadListItem. Each content and listener setter calls
 * onMutation before writing. handlePreBind and handlePostBind then check that the state has not
 * changed since addTo, so a model must be fully configured before it is added. equals and hashCode
 * compare content values but only whether each listener is set, so rows rebuilt with fresh lambdas
 * diff as unchanged. reset returns every field to null or false.
 */
package im.vector.app.features.home.room.threads.list.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ThreadListItem_ extends ThreadListItem implements GeneratedModel<ThreadListItem.Holder>, ThreadListItemBuilder {
    /**
     * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged, where null means no callback. They count in equals and hashCode only as
     * present or absent.
     */
    private OnModelBoundListener<ThreadListItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<ThreadListItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<ThreadListItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<ThreadListItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public ThreadListItem_() {
        super();
    }

    @java.lang.Override
    public void addTo(EpoxyController controller) {
        // Base registration happens first, then addWithDebugValidation records the state that
        // validateStateHasNotChangedSinceAdded later compares against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @java.lang.Override
    public boolean equals(java.lang.Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ThreadListItem_)) {
            return false;
        }
        // The base model state is compared before any thread data, so rows that differ there are
        // unequal without checking the properties below.
        if (!super.equals(o)) {
            return false;
        }
        ThreadListItem_ that = (ThreadListItem_) o;
        // Listeners are compared only by whether they are set, not by identity. Rebuilding a row
        // with a new lambda does not count as a change, but a row with a bound listener and one
        // without do differ.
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
        // Each nullable property follows one pattern: equal when both sides are null, otherwise
        // decided by equals on this side's value.
        if ((getAvatarRenderer() != null) ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
            return false;
        }
        if ((getMatrixItem() != null) ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
            return false;
        }
        if ((getTitle() != null) ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if ((getDate() != null) ? !getDate().equals(that.getDate()) : that.getDate() != null) {
            return false;
        }
        if ((getRootMessage() != null) ? !getRootMessage().equals(that.getRootMessage()) : that.getRootMessage() != null) {
            return false;
        }
        if ((getLastMessage() != null) ? !getLastMessage().equals(that.getLastMessage()) : that.getLastMessage() != null) {
            return false;
        }
        if ((getThreadNotificationState() != null) ? !getThreadNotificationState().equals(that.getThreadNotificationState()) : that.getThreadNotificationState() != null) {
            return false;
        }
        if ((getLastMessageCounter() != null) ? !getLastMessageCounter().equals(that.getLastMessageCounter()) : that.getLastMessageCounter() != null) {
            return false;
        }
        // rootMessageDeleted is a primitive, so it is compared with != directly.
        if (getRootMessageDeleted() != that.getRootMessageDeleted()) {
            return false;
        }
        if ((getLastMessageMatrixItem() != null) ? !getLastMessageMatrixItem().equals(that.getLastMessageMatrixItem()) : that.getLastMessageMatrixItem() != null) {
            return false;
        }
        // The click handler also counts only by presence. For example, two models with identical
        // content and different click lambdas are equal, but one with a handler and one with null
        // are not.
        return (getItemClickListener() == null) == (that.getItemClickListener() == null);
    }

    @java.lang.Override
    public int hashCode() {
        // The hash starts from the base model hash and folds in each property with the
        // multiply-by-31 step, in the same order and on the same basis as equals, so equal models
        // get equal hashes. For example, a set bound listener turns a base hash r into 31*r+1, and
        // an unset one into 31*r.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
        result = 31 * result + (getRootMessage() != null ? getRootMessage().hashCode() : 0);
        result = 31 * result + (getLastMessage() != null ? getLastMessage().hashCode() : 0);
        result = 31 * result + (getThreadNotificationState() != null ? getThreadNotificationState().hashCode() : 0);
        result = 31 * result + (getLastMessageCounter() != null ? getLastMessageCounter().hashCode() : 0);
        // true adds 1 and false adds 0, matching the direct boolean comparison in equals.
        result = 31 * result + (getRootMessageDeleted() ? 1 : 0);
        result = 31 * result + (getLastMessageMatrixItem() != null ? getLastMessageMatrixItem().hashCode() : 0);
        result = 31 * result + (getItemClickListener() == null ? 0 : 1);
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // Listeners and the click handler are left out of the text, and the base model's string is
        // appended after the closing brace.
        return "ThreadListItem_{" + "avatarRenderer=" + getAvatarRenderer() + ", matrixItem=" + getMatrixItem() + ", title=" + getTitle() + ", date=" + getDate() + ", rootMessage=" + getRootMessage() + ", lastMessage=" + getLastMessage() + ", threadNotificationState=" + getThreadNotificationState() + ", lastMessageCounter=" + getLastMessageCounter() + ", rootMessageDeleted=" + getRootMessageDeleted() + ", lastMessageMatrixItem=" + getLastMessageMatrixItem() + "}" + super.toString();
    }

    @java.lang.Override
    public ThreadListItem_ avatarRenderer(im.vector.app.features.home.AvatarRenderer avatarRenderer) {
        // onMutation runs before the write, so Epoxy can reject a change made to a model that was
        // already added to a controller. The same order holds in every content and listener
        // setter.
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    @java.lang.Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @java.lang.Override
    public ThreadListItem_ date(java.lang.String date) {
        onMutation();
        super.setDate(date);
        return this;
    }

    @java.lang.Override
    public void handlePostBind(final Holder object, int position) {
        // The bound listener runs before the state check, so a listener that changes the model
        // during bind is reported by the check that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @java.lang.Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, Holder object, final int position) {
        // Runs before binding to catch changes made between addTo and bind, such as a setter
        // called on a model the controller already holds.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller " + "and being bound.", position);
    }

    /**
     * Overrides that only delegate to the base model return this typed as ThreadListItem_, so a
     * chain such as hide() followed by title() keeps the subclass setters. These delegating
     * methods do not call onMutation here.
     */
    @java.lang.Override
    public ThreadListItem_ hide() {
        super.hide();
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ itemClickListener(Function1<? super android.view.View, Unit> itemClickListener) {
        onMutation();
        super.setItemClickListener(itemClickListener);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ lastMessage(java.lang.String lastMessage) {
        onMutation();
        super.setLastMessage(lastMessage);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ lastMessageCounter(java.lang.String lastMessageCounter) {
        onMutation();
        super.setLastMessageCounter(lastMessageCounter);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ lastMessageMatrixItem(MatrixItem lastMessageMatrixItem) {
        onMutation();
        super.setLastMessageMatrixItem(lastMessageMatrixItem);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ onBind(OnModelBoundListener<ThreadListItem_, Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ onUnbind(OnModelUnboundListener<ThreadListItem_, Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ reset() {
        // The four listeners are cleared first, then all content goes back to null, with
        // rootMessageDeleted set to false. The writes go straight to the super setters without
        // onMutation, and the base reset runs last.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setTitle(null);
        super.setDate(null);
        super.setRootMessage(null);
        super.setLastMessage(null);
        super.setThreadNotificationState(null);
        super.setLastMessageCounter(null);
        super.setRootMessageDeleted(false);
        super.setLastMessageMatrixItem(null);
        super.setItemClickListener(null);
        super.reset();
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ rootMessage(java.lang.String rootMessage) {
        onMutation();
        super.setRootMessage(rootMessage);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ rootMessageDeleted(boolean rootMessageDeleted) {
        onMutation();
        super.setRootMessageDeleted(rootMessageDeleted);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ threadNotificationState(org.gallarel.android.sdk.api.session.threads.ThreadNotificationState threadNotificationState) {
        onMutation();
        super.setThreadNotificationState(threadNotificationState);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ title(java.lang.String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ show() {
        super.show();
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * No-argument accessors read the current value back from ThreadListItem, one for each fluent
     * setter.
     */
    public im.vector.app.features.home.AvatarRenderer avatarRenderer() {
        return super.getAvatarRenderer();
    }

    public java.lang.String date() {
        return super.getDate();
    }

    public Function1<? super android.view.View, Unit> itemClickListener() {
        return super.getItemClickListener();
    }

    public java.lang.String lastMessage() {
        return super.getLastMessage();
    }

    public java.lang.String lastMessageCounter() {
        return super.getLastMessageCounter();
    }

    public MatrixItem lastMessageMatrixItem() {
        return super.getLastMessageMatrixItem();
    }

    public MatrixItem matrixItem() {
        return super.getMatrixItem();
    }

    @java.lang.Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, Holder object) {
        // The user callback runs before super.onVisibilityChanged, so it sees each visibility
        // change before the base model handles it.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public java.lang.String rootMessage() {
        return super.getRootMessage();
    }

    public boolean rootMessageDeleted() {
        return super.getRootMessageDeleted();
    }

    public org.gallarel.android.sdk.api.session.threads.ThreadNotificationState threadNotificationState() {
        return super.getThreadNotificationState();
    }

    public java.lang.String title() {
        return super.getTitle();
    }

    @java.lang.Override
    public void unbind(final Holder object) {
        // Unlike bind, the base unbind runs first and the listener afterwards, so the listener
        // receives a holder the base model has already unbound.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @java.lang.Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // As with the percentage-based callback, the listener runs before the base model
            // handles the new visibility state.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @java.lang.Override
    public ThreadListItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ThreadListItem_, Holder> listener) {
        // Listener setters call onMutation like content setters, because a listener's presence
        // counts in equals and hashCode.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ThreadListItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ id(long id) {
        // Each id overload hands its key to the matching base id method and returns the concrete
        // type so that chaining continues.
        super.id(id);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ id(java.lang.Number... ids) {
        super.id(ids);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ id(java.lang.CharSequence key) {
        super.id(key);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ id(java.lang.CharSequence key1, java.lang.CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @java.lang.Override
    public ThreadListItem_ id(java.lang.CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
