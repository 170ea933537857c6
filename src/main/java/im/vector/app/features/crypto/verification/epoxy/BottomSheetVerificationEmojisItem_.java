/*
 * Concrete Epoxy model for the seven-emoji verification row: it stores the four optional lifecycle
 * listeners itself, and it keeps the emoji values in the parent BottomSheetVerificationEmojisItem
 * through that class's setters. Controllers build it through the chained
 * BottomSheetVerificationEmojisItemBuilder methods, and each state setter first calls onMutation
 * so Epoxy can flag changes made after the model was added. equals and hashCode cover the seven
 * emoji slots and only whether each listener is set, and Epoxy's debug validation relies on that
 * state to detect a model altered between addTo and binding. The bind, unbind and visibility hooks
 * forward to the stored listeners when they are non-null.
 */
package im.vector.app.features.crypto.verification.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation;

/**
 * Subclasses the model so every setter can return this concrete type, which keeps chained calls
 * typed as BottomSheetVerificationEmojisItem_.
 */
public class BottomSheetVerificationEmojisItem_ extends BottomSheetVerificationEmojisItem implements GeneratedModel<BottomSheetVerificationEmojisItem.Holder>, BottomSheetVerificationEmojisItemBuilder {

    /**
     * Each listener field holds at most one callback, and null means no callback; setting one goes
     * through onMutation like any other field.
     */
    private OnModelBoundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BottomSheetVerificationEmojisItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BottomSheetVerificationEmojisItem_ that = (BottomSheetVerificationEmojisItem_) o;
        // Listeners count only by presence. Two models that both have an onBind listener are equal
        // even if the listener objects differ, so swapping in a fresh listener instance does not
        // by itself make Epoxy see a changed model.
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
        // Each emoji slot uses null-safe equality: two nulls match, a null and a non-null do not,
        // and otherwise EmojiRepresentation.equals decides.
        if (getEmojiRepresentation0() != null ? !getEmojiRepresentation0().equals(that.getEmojiRepresentation0()) : that.getEmojiRepresentation0() != null) {
            return false;
        }
        if (getEmojiRepresentation1() != null ? !getEmojiRepresentation1().equals(that.getEmojiRepresentation1()) : that.getEmojiRepresentation1() != null) {
            return false;
        }
        if (getEmojiRepresentation2() != null ? !getEmojiRepresentation2().equals(that.getEmojiRepresentation2()) : that.getEmojiRepresentation2() != null) {
            return false;
        }
        if (getEmojiRepresentation3() != null ? !getEmojiRepresentation3().equals(that.getEmojiRepresentation3()) : that.getEmojiRepresentation3() != null) {
            return false;
        }
        if (getEmojiRepresentation4() != null ? !getEmojiRepresentation4().equals(that.getEmojiRepresentation4()) : that.getEmojiRepresentation4() != null) {
            return false;
        }
        if (getEmojiRepresentation5() != null ? !getEmojiRepresentation5().equals(that.getEmojiRepresentation5()) : that.getEmojiRepresentation5() != null) {
            return false;
        }
        // The last slot returns its comparison directly, so reaching it means all earlier checks
        // matched.
        return getEmojiRepresentation6() != null ? getEmojiRepresentation6().equals(that.getEmojiRepresentation6()) : that.getEmojiRepresentation6() == null;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, so models that are equal also hash equally. Example: if
        // super.hashCode() is h and only the bound listener is set, the first step gives 31*h + 1.
        // Each of the ten later null fields then multiplies by 31, ending at (31*h + 1)*31^10,
        // with int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getEmojiRepresentation0() != null ? getEmojiRepresentation0().hashCode() : 0);
        result = 31 * result + (getEmojiRepresentation1() != null ? getEmojiRepresentation1().hashCode() : 0);
        result = 31 * result + (getEmojiRepresentation2() != null ? getEmojiRepresentation2().hashCode() : 0);
        result = 31 * result + (getEmojiRepresentation3() != null ? getEmojiRepresentation3().hashCode() : 0);
        result = 31 * result + (getEmojiRepresentation4() != null ? getEmojiRepresentation4().hashCode() : 0);
        result = 31 * result + (getEmojiRepresentation5() != null ? getEmojiRepresentation5().hashCode() : 0);
        result = 31 * result + (getEmojiRepresentation6() != null ? getEmojiRepresentation6().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the seven emoji slots and then appends the parent's string; the listeners are
        // left out.
        return "BottomSheetVerificationEmojisItem_{" +
                "emojiRepresentation0=" + getEmojiRepresentation0() +
                ", emojiRepresentation1=" + getEmojiRepresentation1() +
                ", emojiRepresentation2=" + getEmojiRepresentation2() +
                ", emojiRepresentation3=" + getEmojiRepresentation3() +
                ", emojiRepresentation4=" + getEmojiRepresentation4() +
                ", emojiRepresentation5=" + getEmojiRepresentation5() +
                ", emojiRepresentation6=" + getEmojiRepresentation6() +
                "}" + super.toString();
    }

    @Override
    public BottomSheetVerificationEmojisItem.Holder createNewHolder(ViewParent parent) {
        // The parent argument is ignored, and a fresh empty Holder is returned for each new view.
        return new BottomSheetVerificationEmojisItem.Holder();
    }

    @Override
    public BottomSheetVerificationEmojisItem_ emojiRepresentation0(EmojiRepresentation emojiRepresentation0) {
        // onMutation comes before the store so Epoxy can flag the change if the model is already
        // in a controller. The value then goes to the parent's slot 0, and the model is returned
        // for chaining. Slots 1 to 6 below follow the same pattern.
        onMutation();
        super.setEmojiRepresentation0(emojiRepresentation0);
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ emojiRepresentation1(EmojiRepresentation emojiRepresentation0) {
        onMutation();
        super.setEmojiRepresentation1(emojiRepresentation0);
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ emojiRepresentation2(EmojiRepresentation emojiRepresentation0) {
        onMutation();
        super.setEmojiRepresentation2(emojiRepresentation0);
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ emojiRepresentation3(EmojiRepresentation emojiRepresentation0) {
        onMutation();
        super.setEmojiRepresentation3(emojiRepresentation0);
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ emojiRepresentation4(EmojiRepresentation emojiRepresentation0) {
        onMutation();
        super.setEmojiRepresentation4(emojiRepresentation0);
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ emojiRepresentation5(EmojiRepresentation emojiRepresentation0) {
        onMutation();
        super.setEmojiRepresentation5(emojiRepresentation0);
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ emojiRepresentation6(EmojiRepresentation emojiRepresentation0) {
        onMutation();
        super.setEmojiRepresentation6(emojiRepresentation0);
        return this;
    }

    @Override
    public void handlePostBind(final BottomSheetVerificationEmojisItem.Holder object, int position) {
        // The bound listener runs before the state check, so a listener that changes the model
        // makes the check fail with the during-bind message. The position is passed through
        // unchanged.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BottomSheetVerificationEmojisItem.Holder object, final int position) {
        // Runs before binding and only checks that nothing has changed since addTo; any bound
        // listener is called later, in handlePostBind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public BottomSheetVerificationEmojisItem_ hide() {
        // Delegates to the parent and returns this concrete type so chaining keeps its type; show,
        // layout and spanSizeOverride below do the same.
        super.hide();
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ onBind(OnModelBoundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelBoundListener) {
        // Replacing a listener changes hashCode only when it moves between null and non-null, but
        // onMutation is still called first, as for any setter.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ onUnbind(OnModelUnboundListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ reset() {
        // Clears every listener and emoji slot to null before the parent reset, leaving the model
        // as if newly built. The emoji slots are cleared through the parent setters rather than
        // the chained ones, so onMutation is not called here.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setEmojiRepresentation0(null);
        super.setEmojiRepresentation1(null);
        super.setEmojiRepresentation2(null);
        super.setEmojiRepresentation3(null);
        super.setEmojiRepresentation4(null);
        super.setEmojiRepresentation5(null);
        super.setEmojiRepresentation6(null);
        super.reset();
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ show() {
        super.show();
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Getters named after the slots; each returns the parent's stored value, or null when the slot
     * is unset.
     */
    public EmojiRepresentation emojiRepresentation0() {
        return super.getEmojiRepresentation0();
    }

    public EmojiRepresentation emojiRepresentation1() {
        return super.getEmojiRepresentation1();
    }

    public EmojiRepresentation emojiRepresentation2() {
        return super.getEmojiRepresentation2();
    }

    public EmojiRepresentation emojiRepresentation3() {
        return super.getEmojiRepresentation3();
    }

    public EmojiRepresentation emojiRepresentation4() {
        return super.getEmojiRepresentation4();
    }

    public EmojiRepresentation emojiRepresentation5() {
        return super.getEmojiRepresentation5();
    }

    public EmojiRepresentation emojiRepresentation6() {
        return super.getEmojiRepresentation6();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            BottomSheetVerificationEmojisItem.Holder holder) {
        // The listener is called before the parent's own handling; if no listener is set, only the
        // parent runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public BottomSheetVerificationEmojisItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void unbind(BottomSheetVerificationEmojisItem.Holder holder) {
        // This is the opposite order to the visibility hooks: the parent unbinds first, and the
        // unbound listener runs afterwards with the same holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BottomSheetVerificationEmojisItem.Holder holder) {
        // Uses the same order as onVisibilityChanged, listener first and then the parent, with
        // visibilityState passed on unchanged.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public BottomSheetVerificationEmojisItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelVisibilityChangedListener) {
        // Stores the visibility listener, which the float-based onVisibilityChanged above reads
        // when Epoxy reports a change.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BottomSheetVerificationEmojisItem_, BottomSheetVerificationEmojisItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ id(long id) {
        // Each id overload hands its arguments to the parent, which sets the model id, and then
        // returns this; none of them calls onMutation here.
        super.id(id);
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ id(Number... key) {
        super.id(key);
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ id(CharSequence key, CharSequence... key2) {
        super.id(key, key2);
        return this;
    }

    @Override
    public BottomSheetVerificationEmojisItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
