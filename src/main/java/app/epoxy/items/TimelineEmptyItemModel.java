/*
 * Extends TimelineEventEpoxyModel into an Epoxy list model that holds an event id, a boolean flag
 * and four optional callbacks. eventId() stores through setEventId and notBlank() stores through
 * setExpanded, each after onMutation. equals, hashCode and toString read these values back with
 * getEventId and isExpanded, and toString labels the flag notBlank. addTo stores a baseline hash
 * that both bind hooks check, so changing either value or a listener's presence after adding fails
 * validation. reset sets the event id back to null and the flag to false.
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

public class TimelineEmptyItemModel extends TimelineEventEpoxyModel  implements GeneratedModel<TimelineEventEpoxyModel.TimelineEventEpoxyHolder> {
    /**
     * The public listener fields count only as null or non-null in equals and hashCode.
     */
    public OnModelBoundListener<TimelineEmptyItemModel, TimelineEventEpoxyModel.TimelineEventEpoxyHolder> onModelBoundListener;

    public OnModelUnboundListener<TimelineEmptyItemModel, TimelineEventEpoxyModel.TimelineEventEpoxyHolder> onModelUnboundListener;

    public OnModelVisibilityStateChangedListener<TimelineEmptyItemModel, TimelineEventEpoxyModel.TimelineEventEpoxyHolder> onModelVisibilityStateChangedListener;

    public OnModelVisibilityChangedListener<TimelineEmptyItemModel, TimelineEventEpoxyModel.TimelineEventEpoxyHolder> onModelVisibilityChangedListener;

    @Override
    public TimelineEventEpoxyModel.TimelineEventEpoxyHolder createNewHolder(
            ViewParent viewParent) {
        return new TimelineEventEpoxyModel.TimelineEventEpoxyHolder();
    }

    /**
     * Null is accepted, and equals treats two null event ids as matching.
     */
    public TimelineEmptyItemModel eventId(String string) {
        onMutation();
        super.setEventId(string);
        return this;
    }

    @Override
    public void handlePostBind(TimelineEventEpoxyModel.TimelineEventEpoxyHolder holder,
            int position) {
        // The callback runs before validation, so a change it makes to the event id, the flag or a
        // listener's presence fails as a change during bind.
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder,
            TimelineEventEpoxyModel.TimelineEventEpoxyHolder holder, int position) {
        // Catches a hashed value, such as the event id, that changed after addTo and before this
        // bind.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public TimelineEmptyItemModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads and other fluent setters forward to the base class and return this, so
     * chains can mix them with eventId and notBlank.
     */
    @Override
    public TimelineEmptyItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TimelineEmptyItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TimelineEmptyItemModel id(CharSequence charsequence) {
        super.id(charsequence);
        return this;
    }

    @Override
    public TimelineEmptyItemModel id(CharSequence charsequence, long number) {
        super.id(charsequence, number);
        return this;
    }

    @Override
    public TimelineEmptyItemModel id(CharSequence charsequence,
            CharSequence... charsequences) {
        super.id(charsequence, charsequences);
        return this;
    }

    @Override
    public TimelineEmptyItemModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public TimelineEmptyItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The value goes to setExpanded and is read back through isExpanded in equals, hashCode and
     * toString.
     */
    public TimelineEmptyItemModel notBlank(boolean bool) {
        onMutation();
        super.setExpanded(bool);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible,
            TimelineEventEpoxyModel.TimelineEventEpoxyHolder holder) {
        // The listener sees the visibility values before the base class handles them.
        if (this.onModelVisibilityChangedListener != null) {
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            TimelineEventEpoxyModel.TimelineEventEpoxyHolder holder) {
        if (this.onModelVisibilityStateChangedListener != null) {
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public TimelineEmptyItemModel reset() {
        // The listeners, the event id and the flag are all cleared before the base reset, so a
        // reused model keeps none of its earlier values in equals or hashCode.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        super.setEventId(null);
        super.setExpanded(false);
        super.reset();
        return this;
    }

    @Override
    public TimelineEmptyItemModel show() {
        super.show();
        return this;
    }

    @Override
    public TimelineEmptyItemModel show(boolean bool) {
        super.show(bool);
        return this;
    }

    @Override
    public TimelineEmptyItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(TimelineEventEpoxyModel.TimelineEventEpoxyHolder holder) {
        // The base unbind runs first, then the unbound callback.
        super.unbind(holder);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController ctl) {
        // Adds first, then records the hash that the bind checks compare against.
        super.addTo(ctl);
        addWithDebugValidation(ctl);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TimelineEmptyItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            TimelineEmptyItemModel that = (TimelineEmptyItemModel) o;
            if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
                return false;
            } else if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
                return false;
            } else if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
                return false;
            } else {
                // Event id comparison that handles null. For example, "x" against "x" continues to
                // the flag test, while "x" against null or null against "x" returns false.
                if (this.getEventId() != null) {
                    if (!this.getEventId().equals(that.getEventId())) {
                        return false;
                    }
                } else if (that.getEventId() != null) {
                    return false;
                }

                // The last test: the models are equal only if both flags match, so true against
                // false yields false.
                return this.isExpanded() != that.isExpanded() ? false : true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Six values are folded in with factor 31. With no listeners, a null event id and the flag
        // true, the result is h*31^6 + 1, where h is the base hash; int overflow wraps silently.
        int i = super.hashCode();
        i = 31 * i + (this.onModelBoundListener != null ? 1 : 0);
        i = 31 * i + (this.onModelUnboundListener != null ? 1 : 0);
        i = 31 * i + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        i = 31 * i + (this.onModelVisibilityChangedListener == null ? 0 : 1);
        i = 31 * i + (this.getEventId() == null ? 0 : this.getEventId().hashCode());
        i = 31 * i + (this.isExpanded() ? 1 : 0);
        return i;
    }

    @Override
    public String toString() {
        // Shows the event id and the value of isExpanded under the label notBlank, followed by the
        // base string.
        return "TimelineEmptyItem_{eventId=" + this.getEventId() + ", notBlank="
                + this.isExpanded() + "}" + super.toString();
    }
}
