/*
 * Epoxy model for a loading row that holds an optional loading text and a showLoader flag, stored
 * through LoadingItemBaseModel's updateLoadingText and updateShowLoader. setLoadingText,
 * setShowLoader and the listener setter call onMutation before changing state and return this, so
 * LoadingItemBuilder calls chain. Binding follows handlePreBind, the inherited bind, then
 * handlePostBind, with optional listeners called around unbind and visibility callbacks. equals
 * and hashCode take in the text, the flag and whether each listener is set, which is the state
 * Epoxy's debug validation checks after the model is added.
 */
package app.epoxy.items;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Implements LoadingItemBuilder through covariant overrides, so each setter returns LoadingItem
 * rather than the interface type.
 */
public class LoadingItem extends LoadingItemBaseModel implements GeneratedModel<LoadingItemBaseModel.LoadingItemHolder>, LoadingItemBuilder {
    /**
     * Public listener fields default to null; only the visibility-state one has a builder setter
     * here, and reset clears all four.
     */
    public OnModelBoundListener<LoadingItem, LoadingItemBaseModel.LoadingItemHolder> onBoundListener;
    public OnModelUnboundListener<LoadingItem, LoadingItemBaseModel.LoadingItemHolder> onUnboundListener;
    public OnModelVisibilityStateChangedListener<LoadingItem, LoadingItemBaseModel.LoadingItemHolder> onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<LoadingItem, LoadingItemBaseModel.LoadingItemHolder> onVisibilityChangedListener;
    
    /**
     * Each id overload forwards to EpoxyModel and returns this typed as LoadingItem to keep chains
     * going.
     */
    @Override
    public LoadingItem id(long j) {
        super.id(j);
        return this;
    }
    @Override
    public LoadingItem id(long j, long j2) {
        super.id(j, j2);
        return this;
    }
    @Override
    public LoadingItem id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
    @Override
    public LoadingItem id(@Nullable CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }
    @Override
    public LoadingItem id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }
    @Override
    public LoadingItem id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }
    @Override
    public LoadingItem layout(@LayoutRes int i) {
        super.layout(i);
        return this;
    }
    @Override
    public void addTo(EpoxyController epoxyController) {
        // Registers with the controller first, then records state for the checks in handlePreBind
        // and handlePostBind.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }
    @Override
    public LoadingItem show() {
        super.show();
        return this;
    }
    @Override
    public LoadingItem show(boolean z) {
        super.show(z);
        return this;
    }
    @Override
    public LoadingItem hide() {
        super.hide();
        return this;
    }

    /**
     * Builder setter, told apart from the int-state callback below by its parameter type;
     * onMutation runs before the assignment because setting a listener changes equals and
     * hashCode.
     */
    @Override
    public LoadingItem onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingItem, LoadingItemBaseModel.LoadingItemHolder> listener) {
        onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }


    @Override
    public LoadingItemHolder createNewHolder(ViewParent viewParent) {
        return new LoadingItemHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, LoadingItemHolder loadingItemHolder, int i) {
        // Throws through Epoxy's validation if the model changed after it was added and before
        // this bind; i is the adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(LoadingItemHolder loadingItemHolder, int i) {
        // Copied into a local so the null check and the call use the same reference.
        OnModelBoundListener<LoadingItem, LoadingItemBaseModel.LoadingItemHolder> onModelBoundListener = this.onBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, loadingItemHolder, i);
        }
        // Placed after the listener so a listener that mutates the model during bind is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void unbind(LoadingItemBaseModel.LoadingItemHolder loadingItemHolder) {
        // Base unbind happens first; the listener then sees the already unbound holder.
        super.unbind(loadingItemHolder);
        OnModelUnboundListener<LoadingItem, LoadingItemBaseModel.LoadingItemHolder> onModelUnboundListener = this.onUnboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, loadingItemHolder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, LoadingItemBaseModel.LoadingItemHolder loadingItemHolder) {
        // Listener is notified before the superclass handles the visibility state.
        OnModelVisibilityStateChangedListener<LoadingItem, LoadingItemBaseModel.LoadingItemHolder> onModelVisibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, loadingItemHolder, i);
        }
        super.onVisibilityStateChanged(i, loadingItemHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, LoadingItemBaseModel.LoadingItemHolder loadingItemHolder) {
        // Same order as the state callback: listener with all four measurements first, superclass
        // second.
        OnModelVisibilityChangedListener<LoadingItem, LoadingItemBaseModel.LoadingItemHolder> onModelVisibilityChangedListener = this.onVisibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, loadingItemHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, loadingItemHolder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LoadingItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LoadingItem that = (LoadingItem) o;
        // Listeners are compared only by whether they are set, not by which instance is held.
        if (((this.onBoundListener == null) != (that.onBoundListener == null))) {
            return false;
        }
        if (((this.onUnboundListener == null) != (that.onUnboundListener == null))) {
            return false;
        }
        if (((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))) {
            return false;
        }
        if (((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))) {
            return false;
        }
        // Text is compared null-safely, then the flag decides the final result.
        if (getLoadingText() != null) {
            if (!getLoadingText().equals(that.getLoadingText())) {
                return false;
            }
        } else if (that.getLoadingText() != null) {
            return false;
        }
        return getShowLoader() == that.getShowLoader();
    }

    @Override
    public int hashCode() {
        // Example: superclass hash 0, no listeners, text null, showLoader true gives 1; with
        // showLoader false it gives 0, so the flag alone changes the hash.
        int hashCode = super.hashCode();
        int i = (this.onBoundListener != null ? 1 : 0);
        int i2 = (this.onUnboundListener != null ? 1 : 0);
        return ((((((((((hashCode * 31) + i) * 31) + i2) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener == null ? 0 : 1)) * 31) + (getLoadingText() != null ? getLoadingText().hashCode() : 0)) * 31 + (getShowLoader() ? 1 : 0);
    }

    @Override
    public LoadingItem reset() {
        this.onBoundListener = null;
        this.onUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        // Uses the update methods directly, bypassing onMutation, to put text back to null and the
        // flag to false before the superclass resets.
        updateLoadingText((String) null);
        updateShowLoader(false);
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        // Example: text "Loading" and flag true give "LoadingItem_{loadingText=Loading,
        // showLoader=true}" followed by the superclass string.
        return "LoadingItem_{loadingText=" + getLoadingText() + ", showLoader=" + getShowLoader() + "}" + super.toString();
    }

    @Override
    public LoadingItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback cVar) {
        super.spanSizeOverride(cVar);
        return this;
    }

    @Override
    public LoadingItem setLoadingText(String loadingText) {
        // onMutation runs before the text is stored; null is accepted and treated as no text by
        // equals and hashCode.
        onMutation();
        super.updateLoadingText(loadingText);
        return this;
    }

    @Override
    public LoadingItem setShowLoader(boolean showLoader) {
        // Same pattern as the text setter: check first, then store the flag through the base
        // class.
        onMutation();
        super.updateShowLoader(showLoader);
        return this;
    }
}
