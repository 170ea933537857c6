/*
 * Builds an Epoxy list model for a bottom-sheet room preview row, on top of
 * BottomSheetRoomPreviewItem, which holds the data. Each data builder calls onMutation, writes the
 * value through the superclass setter and returns this so calls can be chained. Epoxy calls
 * handlePreBind, then handlePostBind, and later unbind, and four public listener fields let
 * callers hook bind, unbind and visibility events. equals and hashCode decide whether a rebuilt
 * model counts as changed: data values are compared in full, but listeners and click callbacks
 * only by whether each is set.
 */
package im.vector.app.core.epoxy.bottomsheet;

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

import resources.ColorProvider;
import resources.StringProvider;

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.jvm.functions.Function1;

/**
 * Implementing GeneratedModel lets the Epoxy adapter route the pre-bind and post-bind hooks below
 * to this model.
 */
public class BottomSheetRoomPreviewModel extends BottomSheetRoomPreviewItem implements GeneratedModel<BottomSheetRoomPreviewItem.BottomSheetRoomPreviewHolder>, BottomSheetItemBuilder {
    /**
     * Optional hook run after each bind, where null means none; like the other three listener
     * fields, it takes part in equals and hashCode only through whether it is null.
     */
    public OnModelBoundListener<BottomSheetRoomPreviewModel, BottomSheetRoomPreviewItem.BottomSheetRoomPreviewHolder> postBindListener;

    public OnModelUnboundListener<BottomSheetRoomPreviewModel, BottomSheetRoomPreviewItem.BottomSheetRoomPreviewHolder> unbindListener;

    public OnModelVisibilityStateChangedListener<BottomSheetRoomPreviewModel, BottomSheetRoomPreviewItem.BottomSheetRoomPreviewHolder> visibilityStateListener;

    public OnModelVisibilityChangedListener<BottomSheetRoomPreviewModel, BottomSheetRoomPreviewItem.BottomSheetRoomPreviewHolder> visibilityListener;

    @Override
    public BottomSheetRoomPreviewModel avatarRenderer(AvatarRenderer avatarRenderer) {
        // onMutation comes before the write so Epoxy can detect a change made after the model was
        // added to a controller, and every data setter in this class uses the same order.
        onMutation();
        super.setAvatarRenderer(avatarRenderer);
        return this;
    }

    @Override
    public BottomSheetRoomPreviewModel colorProvider(ColorProvider colorProvider) {
        onMutation();
        super.setColorProvider(colorProvider);
        return this;
    }

    @Override
    public BottomSheetRoomPreviewHolder createNewHolder(ViewParent parent) {
        // The parent view is not used, and each call returns a new, empty holder.
        return new BottomSheetRoomPreviewHolder();
    }

    @Override
    public BottomSheetRoomPreviewModel longClickListener(Function1<? super View, Unit> longClickListener) {
        onMutation();
        super.setLongClickListener(longClickListener);
        return this;
    }

    @Override
    public void handlePostBind(final BottomSheetRoomPreviewItem.BottomSheetRoomPreviewHolder holder,
            int position) {
        // The listener runs before the check, so if a listener changes this model during the bind,
        // the validation on the next step reports it.
        if (postBindListener != null) {
            postBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BottomSheetRoomPreviewItem.BottomSheetRoomPreviewHolder object,
            final int position) {
        // Runs before the view is bound and only checks that no setter was called between addTo
        // and binding; it does not touch either holder.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public BottomSheetRoomPreviewModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id, layout, show, hide and spanSizeOverride overloads only narrow the return type to
     * this class, so a chain can go on with the room-preview setters; here they do not call
     * onMutation.
     */
    @Override
    public BottomSheetRoomPreviewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BottomSheetRoomPreviewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BottomSheetRoomPreviewModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BottomSheetRoomPreviewModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public BottomSheetRoomPreviewModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BottomSheetRoomPreviewModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added first, and then the controller is recorded so that later validation
        // calls have a controller and a saved state to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public BottomSheetRoomPreviewModel izFavorite(boolean izFavorite) {
        onMutation();
        super.setIzFavorite(izFavorite);
        return this;
    }

    @Override
    public BottomSheetRoomPreviewModel izLowPriority(boolean izLowPriority) {
        onMutation();
        super.setIzLowPriority(izLowPriority);
        return this;
    }

    @Override
    public BottomSheetRoomPreviewModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BottomSheetRoomPreviewModel userClicked(Function1<? super View, Unit> userClicked) {
        onMutation();
        super.setUserClicked(userClicked);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // An identical reference returns at once, and an object of another class, or one the
        // superclass already finds different, is unequal before any field here is read.
        if (this == o) {
            return true;
        }
        if (!(o instanceof BottomSheetRoomPreviewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BottomSheetRoomPreviewModel that = (BottomSheetRoomPreviewModel) o;
        // Listeners count only by presence: two models holding different non-null listeners
        // compare equal, so swapping one listener for another does not by itself make Epoxy treat
        // the row as changed.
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
        // Data objects use null-safe equality: two nulls match, a single null does not, and
        // otherwise the field's own equals decides.
        if (getAvatarRenderer() != null ? !getAvatarRenderer().equals(that.getAvatarRenderer()) : that.getAvatarRenderer() != null) {
            return false;
        }
        if (getMatrixItem() != null ? !getMatrixItem().equals(that.getMatrixItem()) : that.getMatrixItem() != null) {
            return false;
        }
        if (getStringProvider() != null ? !getStringProvider().equals(that.getStringProvider()) : that.getStringProvider() != null) {
            return false;
        }
        if (getColorProvider() != null ? !getColorProvider().equals(that.getColorProvider()) : that.getColorProvider() != null) {
            return false;
        }
        if (getIzLowPriority() != that.getIzLowPriority()) {
            return false;
        }
        if (getIzFavorite() != that.getIzFavorite()) {
            return false;
        }
        // The three click callbacks follow the listener rule, so a new lambda of the same kind
        // does not make the model unequal.
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        if ((getUserClicked() == null) != (that.getUserClicked() == null)) {
            return false;
        }
        return (getLongClickListener() == null) == (that.getLongClickListener() == null);
    }

    @Override
    public BottomSheetRoomPreviewModel matrixItem(MatrixItem matrixItem) {
        onMutation();
        super.setMatrixItem(matrixItem);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, BottomSheetRoomPreviewItem.BottomSheetRoomPreviewHolder object) {
        // The visibility listener hears the event before the superclass handles it, and gets the
        // same percentages and pixel sizes in its own argument order.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            BottomSheetRoomPreviewItem.BottomSheetRoomPreviewHolder object) {
        if (visibilityStateListener != null) {
            // The state listener also runs before the superclass, so it sees each state change
            // first.
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field so that equal models hash alike: a set listener or
        // callback adds 1 and a null one adds 0, objects add their own hash, and each flag adds 1
        // or 0. With superclass hash h and every field null or false, the thirteen steps give h
        // times 31 to the 13th power, and int overflow wraps silently.
        int result = super.hashCode();
        result = 31 * result + (postBindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (getAvatarRenderer() != null ? getAvatarRenderer().hashCode() : 0);
        result = 31 * result + (getMatrixItem() != null ? getMatrixItem().hashCode() : 0);
        result = 31 * result + (getStringProvider() != null ? getStringProvider().hashCode() : 0);
        result = 31 * result + (getColorProvider() != null ? getColorProvider().hashCode() : 0);
        result = 31 * result + (getIzLowPriority() ? 1 : 0);
        result = 31 * result + (getIzFavorite() ? 1 : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        result = 31 * result + (getUserClicked() != null ? 1 : 0);
        result = 31 * result + (getLongClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public BottomSheetRoomPreviewModel reset() {
        // Every field declared here and each value set through the superclass setters goes back to
        // null or false before the base reset runs, so a reused model starts from these defaults.
        postBindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        super.setAvatarRenderer(null);
        super.setMatrixItem(null);
        super.setStringProvider(null);
        super.setColorProvider(null);
        super.setIzLowPriority(false);
        super.setIzFavorite(false);
        super.setClickListener(null);
        super.setUserClicked(null);
        super.setLongClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public BottomSheetRoomPreviewModel clickListener(Function1<? super View, Unit> clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    @Override
    public BottomSheetRoomPreviewModel show() {
        super.show();
        return this;
    }

    @Override
    public BottomSheetRoomPreviewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BottomSheetRoomPreviewModel spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public BottomSheetRoomPreviewModel stringProvider(StringProvider stringProvider) {
        onMutation();
        super.setStringProvider(stringProvider);
        return this;
    }

    @Override
    public void unbind(BottomSheetRoomPreviewItem.BottomSheetRoomPreviewHolder object) {
        // The superclass unbinds first, so the unbind listener runs only after the base unbind has
        // finished.
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public String toString() {
        // Only the six data values are listed; listeners and click callbacks are left out, and the
        // superclass description is appended after the closing brace.
        return "BottomSheetRoomPreviewItem_{"
                + "avatarRenderer=" + getAvatarRenderer()
                + ", matrixItem=" + getMatrixItem()
                + ", stringProvider=" + getStringProvider()
                + ", colorProvider=" + getColorProvider()
                + ", izLowPriority=" + getIzLowPriority()
                + ", izFavorite=" + getIzFavorite()
                + "}"
                + super.toString();
    }
}
