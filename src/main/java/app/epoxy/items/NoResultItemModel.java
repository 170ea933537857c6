/*
 * Extends NoResultItemBase into an Epoxy list model that carries one text value plus four optional
 * callbacks. text() calls onMutation before storing through setText, while the listener fields are
 * written directly. addTo stores a baseline hash, and both bind hooks fail if the text or the
 * presence of a listener has changed since then, because both feed hashCode. equals, hashCode and
 * toString all read the text back through getText, and reset clears it along with the listeners.
 */
package app.epoxy.items;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Usable wherever a HelpFooterItemBuilder is expected.
 */
public class NoResultItemModel extends NoResultItemBase  implements GeneratedModel<NoResultItemBase.NoResultItemHolder>, HelpFooterItemBuilder {
    /**
     * The public listener fields count in equals and hashCode only as null or non-null.
     */
    public OnModelBoundListener<NoResultItemModel, NoResultItemBase.NoResultItemHolder> onModelBoundListener;

    public OnModelUnboundListener<NoResultItemModel, NoResultItemBase.NoResultItemHolder> onModelUnboundListener;

    public OnModelVisibilityStateChangedListener<NoResultItemModel, NoResultItemBase.NoResultItemHolder> onModelVisibilityStateChangedListener;

    public OnModelVisibilityChangedListener<NoResultItemModel, NoResultItemBase.NoResultItemHolder> onModelVisibilityChangedListener;

    @Override
    public NoResultItemBase.NoResultItemHolder createNewHolder(ViewParent viewParent) {
        return new NoResultItemBase.NoResultItemHolder();
    }

    @Override
    public void handlePostBind(NoResultItemBase.NoResultItemHolder holder,
            int position) {
        // The callback runs before the check, so any change it makes to the text or to a
        // listener's presence fails as a change during bind.
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, NoResultItemBase.NoResultItemHolder holder,
            int position) {
        // Catches a text or listener change made after addTo but before this bind.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public NoResultItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads and other fluent setters forward to the base class and return this, so
     * chains stay typed as NoResultItemModel.
     */
    @Override
    public NoResultItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoResultItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoResultItemModel id(CharSequence charsequence) {
        super.id(charsequence);
        return this;
    }

    @Override
    public NoResultItemModel id(CharSequence charsequence, long number) {
        super.id(charsequence, number);
        return this;
    }

    @Override
    public NoResultItemModel id(CharSequence charsequence,
            CharSequence... charsequences) {
        super.id(charsequence, charsequences);
        return this;
    }

    @Override
    public NoResultItemModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public NoResultItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible,
            NoResultItemBase.NoResultItemHolder holder) {
        // The external listener is told before the base class handles the visibility change.
        if (this.onModelVisibilityChangedListener != null) {
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            NoResultItemBase.NoResultItemHolder holder) {
        if (this.onModelVisibilityStateChangedListener != null) {
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public NoResultItemModel reset() {
        // The listeners and the text are cleared before the base reset, so a reused model keeps no
        // earlier text or callbacks in equals or hashCode.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        super.setText(null);
        super.reset();
        return this;
    }

    @Override
    public NoResultItemModel show() {
        super.show();
        return this;
    }

    @Override
    public NoResultItemModel show(boolean bool) {
        super.show(bool);
        return this;
    }

    @Override
    public NoResultItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public NoResultItemModel text(String string) {
        // onMutation comes before the store, which lets Epoxy flag a change to a model that was
        // already added before the new value takes effect.
        onMutation();
        super.setText(string);
        return this;
    }

    @Override
    public void unbind(NoResultItemBase.NoResultItemHolder holder) {
        // The base unbind runs first, then the unbound callback.
        super.unbind(holder);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController ctl) {
        // Adding first and then calling addWithDebugValidation records the hash that later bind
        // checks use as their baseline.
        super.addTo(ctl);
        addWithDebugValidation(ctl);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof NoResultItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            NoResultItemModel that = (NoResultItemModel) o;
            if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
                return false;
            } else if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
                return false;
            } else {
                // Text comparison that handles null: two null texts match, a null and a non-null
                // text do not, and otherwise equals on the text decides. For example, "a" and "a"
                // match, while "a" and null do not.
                if (this.getText() != null) {
                    if (!this.getText().equals(that.getText())) {
                        return false;
                    }
                } else if (that.getText() != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Listener presence adds 1 or 0 at each step. With only the bound listener set and a null
        // text, the result is h*31^5 + 31^4, where 31^4 = 923521.
        int i = super.hashCode();
        i = 31 * i + (this.onModelBoundListener != null ? 1 : 0);
        i = 31 * i + (this.onModelUnboundListener != null ? 1 : 0);
        i = 31 * i + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        i = 31 * i + (this.onModelVisibilityChangedListener == null ? 0 : 1);
        // The text is folded in last, so a null text adds 0 and otherwise its own hash is added.
        i = 31 * i + (this.getText() == null ? 0 : this.getText().hashCode());
        return i;
    }

    @Override
    public String toString() {
        // Prints the current text, even when null, followed by the base model's string.
        return "NoResultItem_{text=" + this.getText() + "}" + super.toString();
    }
}
