/*
 * An Epoxy model for a live-location timeline message. It exposes the base item's properties
 * through chainable setters, and each setter calls onMutation before storing its value so that
 * changes made after the model was added to a controller can be caught. Equality and hashing
 * compare value properties by content. The four listeners, the date formatter and the pin provider
 * are compared only by whether they are null. The bind, unbind and visibility hooks call the
 * optional listeners around the base behaviour, and reset clears every listener and property back
 * to its default.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.home.room.detail.timeline.helper.LocationPinProvider;

import org.threeten.bp.LocalDateTime;

public class MessageLiveLocationItem_ extends MessageLiveLocationItem implements GeneratedModel<MessageLiveLocationItem.Holder>, MessageLiveLocationItemBuilder {
    /**
     * Optional callbacks set through the builder methods, where null means no callback. Each one
     * takes part in equals and hashCode only as present or absent, and reset sets all four back to
     * null.
     */
    private OnModelBoundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public MessageLiveLocationItem_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is registered with the controller first, and addWithDebugValidation then lets
        // later validateStateHasNotChangedSinceAdded calls detect changes made after this point.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)  return true;
        if (!(o instanceof MessageLiveLocationItem_)) return false;
        if (!super.equals(o)) return false;
        MessageLiveLocationItem_ that = (MessageLiveLocationItem_) o;
        // Listeners are compared by presence only, so two models that each hold a different
        // non-null listener instance still count as equal.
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
        // This is a null-safe content comparison: two nulls match, and one null against a non-null
        // value is a difference.
        if (getCurrentUserId() != null ? !getCurrentUserId().equals(that.getCurrentUserId()) : that.getCurrentUserId() != null) {
            return false;
        }
        if (getEndOfLiveDateTime() != null ? !getEndOfLiveDateTime().equals(that.getEndOfLiveDateTime()) : that.getEndOfLiveDateTime() != null) {
            return false;
        }
        // Like the listeners, the formatter is compared by presence only, so replacing one
        // non-null formatter with another leaves the models equal.
        if ((getVectorDateFormatter() == null) != (that.getVectorDateFormatter() == null)) {
            return false;
        }
        if (getAttributes() != null ? !getAttributes().equals(that.getAttributes()) : that.getAttributes() != null) {
            return false;
        }
        // Primitive properties are compared by value with no null handling.
        if (getHighlighted() != that.getHighlighted()) {
            return false;
        }
        if (getLeftGuideline() != that.getLeftGuideline()) {
            return false;
        }
        if (getLocationUrl() != null ? !getLocationUrl().equals(that.getLocationUrl()) : that.getLocationUrl() != null) {
            return false;
        }
        if (getLocationUserId() != null ? !getLocationUserId().equals(that.getLocationUserId()) : that.getLocationUserId() != null) {
            return false;
        }
        if (getMapWidth() != that.getMapWidth()) {
            return false;
        }
        if (getMapHeight() != that.getMapHeight()) {
            return false;
        }
        // The pin provider is also compared by presence only, which matches the 1 or 0 it
        // contributes to hashCode.
        if ((getLocationPinProvider() == null) != (that.getLocationPinProvider() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash mirrors equals field by field, so equal models always get equal hashes. Each
        // presence-only field adds 1 when it is set and 0 when it is null. For example, two models
        // that differ only in which non-null bound listener they hold both add 1 at that step and
        // hash the same.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getCurrentUserId() != null ? getCurrentUserId().hashCode() : 0);
        result = 31 * result + (getEndOfLiveDateTime() != null ? getEndOfLiveDateTime().hashCode() : 0);
        result = 31 * result + (getVectorDateFormatter() != null ? 1 : 0);
        result = 31 * result + (getAttributes() != null ? getAttributes().hashCode() : 0);
        result = 31 * result + (getHighlighted() ? 1 : 0);
        result = 31 * result + getLeftGuideline();
        result = 31 * result + (getLocationUrl() != null ? getLocationUrl().hashCode() : 0);
        result = 31 * result + (getLocationUserId() != null ? getLocationUserId().hashCode() : 0);
        result = 31 * result + getMapWidth();
        result = 31 * result + getMapHeight();
        result = 31 * result + (getLocationPinProvider() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listener fields are left out of the text. The base model's own string is appended
        // after the closing brace.
        return "MessageLiveLocationItem_{" +
                "currentUserId=" + getCurrentUserId() +
                ", endOfLiveDateTime=" + getEndOfLiveDateTime() +
                ", vectorDateFormatter=" + getVectorDateFormatter() +
                ", attributes=" + getAttributes() +
                ", highlighted=" + getHighlighted() +
                ", leftGuideline=" + getLeftGuideline() +
                ", locationUrl=" + getLocationUrl() +
                ", locationUserId=" + getLocationUserId() +
                ", mapWidth=" + getMapWidth() +
                ", mapHeight=" + getMapHeight() +
                ", locationPinProvider=" + getLocationPinProvider() +
                "}" + super.toString();
    }

    @Override
    public MessageLiveLocationItem_ attributes(Attributes attributes) {
        // onMutation runs before the value is stored, so a change made after the model was added
        // is reported before it takes effect.
        onMutation();
        super.setAttributes(attributes);
        return this;
    }

    @Override
    public MessageLiveLocationItem.Holder createNewHolder(ViewParent parent) {
        // A fresh, empty holder is made for each new view, and the parent is not used.
        return new MessageLiveLocationItem.Holder();
    }

    @Override
    public MessageLiveLocationItem_ currentUserId(String currentUserId) {
        onMutation();
        super.setCurrentUserId(currentUserId);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ endOfLiveDateTime(LocalDateTime endOfLiveDateTime) {
        onMutation();
        super.setEndOfLiveDateTime(endOfLiveDateTime);
        return this;
    }

    @Override
    public void handlePostBind(final MessageLiveLocationItem.Holder object, int position) {
        // The bound listener runs after the bind. The validation that follows then checks that
        // neither the bind nor the listener changed the model while it was bound.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MessageLiveLocationItem.Holder object,
            final int position) {
        // This check runs before binding, and fails if the model was changed between being added
        // to the controller and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MessageLiveLocationItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MessageLiveLocationItem_ highlighted(boolean highlighted) {
        onMutation();
        super.setHighlighted(highlighted);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ leftGuideline(int leftGuideline) {
        onMutation();
        super.setLeftGuideline(leftGuideline);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ locationPinProvider(LocationPinProvider locationPinProvider) {
        onMutation();
        super.setLocationPinProvider(locationPinProvider);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ locationUrl(String locationUrl) {
        onMutation();
        super.setLocationUrl(locationUrl);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ locationUserId(String locationUserId) {
        onMutation();
        super.setLocationUserId(locationUserId);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ mapHeight(int mapHeight) {
        onMutation();
        super.setMapHeight(mapHeight);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ mapWidth(int mapWidth) {
        onMutation();
        super.setMapWidth(mapWidth);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ onBind(
            OnModelBoundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelBoundListener) {
        onMutation();
        // Setting a listener counts as a mutation, because its presence takes part in equals and
        // hashCode.
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public MessageLiveLocationItem_ onUnbind(
            OnModelUnboundListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public MessageLiveLocationItem_ reset() {
        // All listeners and properties go back to their defaults: null for objects, false for the
        // highlight and 0 for the sizes and guideline. The base reset runs last.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setCurrentUserId(null);
        super.setEndOfLiveDateTime(null);
        super.setVectorDateFormatter(null);
        super.setAttributes(null);
        super.setHighlighted(false);
        super.setLeftGuideline(0);
        super.setLocationUrl(null);
        super.setLocationUserId(null);
        super.setMapWidth(0);
        super.setMapHeight(0);
        super.setLocationPinProvider(null);
        super.reset();
        return this;
    }

    @Override
    public MessageLiveLocationItem_ vectorDateFormatter(VectorDateFormatter vectorDateFormatter) {
        onMutation();
        super.setVectorDateFormatter(vectorDateFormatter);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ show() {
        super.show();
        return this;
    }

    @Override
    public MessageLiveLocationItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * These plain getters read the base properties without any mutation check or side effect.
     */
    public Attributes attributes() {
        return super.getAttributes();
    }

    public String currentUserId() {
        return super.getCurrentUserId();
    }

    public LocalDateTime endOfLiveDateTime() {
        return super.getEndOfLiveDateTime();
    }

    public boolean highlighted() {
        return super.getHighlighted();
    }

    public int leftGuideline() {
        return super.getLeftGuideline();
    }

    public LocationPinProvider locationPinProvider() {
        return super.getLocationPinProvider();
    }

    public String locationUrl() {
        return super.getLocationUrl();
    }

    public String locationUserId() {
        return super.getLocationUserId();
    }

    public int mapHeight() {
        return super.getMapHeight();
    }

    public int mapWidth() {
        return super.getMapWidth();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
            int totalWidthVisible, MessageLiveLocationItem.Holder holder) {
        // The listener is told about the change before the base model's own visibility handling
        // runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    @Override
    public MessageLiveLocationItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    public VectorDateFormatter vectorDateFormatter() {
        return super.getVectorDateFormatter();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MessageLiveLocationItem.Holder holder) {
        // As with the visibility change above, the state listener runs before the base handling.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(MessageLiveLocationItem.Holder holder) {
        // The base unbind runs first, so the unbound listener sees the holder after the base model
        // has released it.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public MessageLiveLocationItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public MessageLiveLocationItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MessageLiveLocationItem_, MessageLiveLocationItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public MessageLiveLocationItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ id(Number... arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ id(CharSequence arg0, CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public MessageLiveLocationItem_ id(CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }
}
