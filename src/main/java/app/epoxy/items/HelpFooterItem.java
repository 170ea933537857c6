/*
 * Epoxy list model that shows one text value on top of TitleEpoxyModel, configured through
 * chainable setters that each return this. The text setter calls onMutation before changing state,
 * so Epoxy can flag a change made after the model was added to a controller. Binding runs
 * handlePreBind, the inherited bind, then handlePostBind, and optional public listeners are told
 * about bind, unbind and visibility events. equals and hashCode cover the text and whether each
 * listener is set, which is the state Epoxy's debug validation compares after the model is added.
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
 * The builder interface is satisfied by the covariant overrides below, which delegate to the
 * superclass and return this so calls can be chained.
 */
public class HelpFooterItem extends TitleEpoxyModel implements GeneratedModel<TitleEpoxyModel.TitleEpoxyHolder>, HelpFooterItemBuilder {
    /**
     * The four listener fields are public and start as null; each is read only inside its own
     * callback, a null field skips the call, and reset clears all four.
     */
    public OnModelBoundListener<HelpFooterItem, TitleEpoxyHolder> onBoundListener;
    public OnModelUnboundListener<HelpFooterItem, TitleEpoxyHolder> onUnboundListener;
    public OnModelVisibilityStateChangedListener<HelpFooterItem, TitleEpoxyHolder> onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<HelpFooterItem, TitleEpoxyHolder> onVisibilityChangedListener;
    @Override
    public HelpFooterItem text(final String text) {
        // onMutation runs before the value is stored, so the check sees the model as it was when
        // added; a null text is stored as is and later equals another null text.
        onMutation();
        super.setText(text);
        return this;
    }
    /**
     * Each id overload forwards to EpoxyModel and returns this typed as HelpFooterItem, so a chain
     * of builder calls keeps the subclass type.
     */
    @Override
    public HelpFooterItem id(long j) {
        super.id(j);
        return this;
    }
    @Override
    public HelpFooterItem id(long j, long j2) {
        super.id(j, j2);
        return this;
    }
    @Override
    public HelpFooterItem id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
    @Override
    public HelpFooterItem id(@Nullable CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }
    @Override
    public HelpFooterItem id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }
    @Override
    public HelpFooterItem id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }
    @Override
    public HelpFooterItem layout(@LayoutRes int i) {
        super.layout(i);
        return this;
    }
    @Override
    public void addTo(EpoxyController epoxyController) {
        // The superclass registers the model first; addWithDebugValidation then records its state
        // so the bind hooks below can detect later changes.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }
    @Override
    public HelpFooterItem show() {
        super.show();
        return this;
    }
    @Override
    public HelpFooterItem show(boolean z) {
        super.show(z);
        return this;
    }
    @Override
    public HelpFooterItem hide() {
        super.hide();
        return this;
    }

    @Override
    public TitleEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new TitleEpoxyHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final TitleEpoxyHolder titleEpoxyHolder, final int i) {
        // Runs before the superclass bind; Epoxy's validation throws if the model's state no
        // longer matches what was recorded when it was added, and i is the adapter position used
        // in the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePostBind(final TitleEpoxyHolder titleEpoxyHolder, final int i) {
        // Read into a local so the null check and the call use the same reference.
        final OnModelBoundListener<HelpFooterItem, TitleEpoxyHolder> onBoundListener = this.onBoundListener;
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, titleEpoxyHolder, i);
        }
        // Validation comes after the listener, so a bound listener that changes the text during
        // bind is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void unbind(final TitleEpoxyHolder titleEpoxyHolder) {
        // The superclass unbind runs before the listener, so the listener sees the holder after
        // the base cleanup.
        super.unbind(titleEpoxyHolder);
        final OnModelUnboundListener<HelpFooterItem, TitleEpoxyHolder> onUnboundListener = this.onUnboundListener;
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, titleEpoxyHolder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int n, final TitleEpoxyHolder titleEpoxyHolder) {
        // Here the listener is told first and the superclass handles the state change afterwards,
        // the reverse of unbind.
        final OnModelVisibilityStateChangedListener<HelpFooterItem, TitleEpoxyHolder> onVisibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, titleEpoxyHolder, n);
        }
        super.onVisibilityStateChanged(n, titleEpoxyHolder);
    }

    @Override
    public void onVisibilityChanged(float n, float n2, final int n3, final int n4, final TitleEpoxyHolder titleEpoxyHolder) {
        final OnModelVisibilityChangedListener<HelpFooterItem, TitleEpoxyHolder> onVisibilityChangedListener = this.onVisibilityChangedListener;
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, titleEpoxyHolder, n, n2, n3, n4);
        }
        super.onVisibilityChanged(n, n2, n3, n4, titleEpoxyHolder);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HelpFooterItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final HelpFooterItem helpFooterItem = (HelpFooterItem)o;
        // Listeners count only by whether they are set, not by identity: two models with different
        // non-null bound listeners and the same text are equal.
        if ((this.onBoundListener == null) != (helpFooterItem.onBoundListener == null)) {
            return false;
        }
        if ((this.onUnboundListener == null) != (helpFooterItem.onUnboundListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (helpFooterItem.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (helpFooterItem.onVisibilityChangedListener == null)) {
            return false;
        }
        // Null-safe text comparison: both null is equal, only one null is not, otherwise
        // String.equals decides.
        if (this.getText() != null) {
            if (this.getText().equals(helpFooterItem.getText())) {
                return true;
            }
        }
        else if (helpFooterItem.getText() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals so equal models hash alike. Example: superclass hash 0,
        // only onBoundListener set, text null gives ((((0*31+1)*31+0)*31+0)*31+0)*31+0 = 923521;
        // int arithmetic wraps on overflow without error.
        int hashCode = super.hashCode();
        int n;
        if (this.onBoundListener != null) {
            n = 1;
        }
        else {
            n = 0;
        }
        int n2;
        if (this.onUnboundListener != null) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        int n3;
        if (this.onVisibilityStateChangedListener != null) {
            n3 = 1;
        }
        else {
            n3 = 0;
        }
        int n4;
        if (this.onVisibilityChangedListener == null) {
            n4 = 0;
        }
        else {
            n4 = 1;
        }
        int hashCode2;
        if (this.getText() != null) {
            hashCode2 = this.getText().hashCode();
        }
        else {
            hashCode2 = 0;
        }
        return ((((hashCode * 31 + n) * 31 + n2) * 31 + n3) * 31 + n4) * 31 + hashCode2;
    }

    @Override
    public HelpFooterItem reset() {
        // Clears listeners and text directly, without onMutation, and only then lets the
        // superclass reset its own state.
        this.onBoundListener = null;
        this.onUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        super.setText(null);
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        // Example: text "Help" gives "HelpFooterItem_{text=Help}" followed by the superclass
        // string.
        return "HelpFooterItem_{text=" + this.getText() + "}" + super.toString();
    }

    @Override
    public HelpFooterItem spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback cSpanSizeOverrideCallback) {
        // Returns this so the span override can sit inside a builder chain.
        super.spanSizeOverride(cSpanSizeOverrideCallback);
        return this;
    }
}
