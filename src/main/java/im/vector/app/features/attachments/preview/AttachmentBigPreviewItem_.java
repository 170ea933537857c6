/*
 * Extends AttachmentBigPreviewItem into an Epoxy model with chainable setters for id, layout,
 * attachment and four optional listeners. The attachment and listener setters call onMutation
 * before changing anything, and handlePreBind and handlePostBind check again that the state has
 * not changed since the model was added. Listeners fire from handlePostBind, unbind and the two
 * visibility callbacks. equals and hashCode use the superclass state, whether each listener is
 * set, and the attachment; reset clears all of these.
 */
package im.vector.app.features.attachments.preview;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

/**
 * Epoxy model for AttachmentBigPreviewItem with listener, id and attachment setters.
 */
public class AttachmentBigPreviewItem_ extends AttachmentBigPreviewItem implements GeneratedModel<AttachmentBigPreviewItem.Holder>,
        AttachmentBigPreviewItemBuilder {
    /**
     * Each listener is optional, and null means no callback. Only whether a listener is set, not
     * which one, takes part in equals and hashCode.
     */
    private OnModelBoundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Validation runs only after super.addTo, against the controller the model was just added
        // to.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AttachmentBigPreviewItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AttachmentBigPreviewItem_ that = (AttachmentBigPreviewItem_) o;
        // Listeners are compared by null-ness only. Two models whose bound listeners are different
        // lambdas still count as equal, so swapping one listener for another is not seen as a
        // change.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) !=
                (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) !=
                (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison: both null is equal, exactly one null is not, otherwise
        // ContentAttachmentData.equals decides.
        if (getAttachment() != null ? !getAttachment().equals(that.getAttachment()) : that.getAttachment() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals. Each listener adds 1 if set or 0 if not, then the attachment hash (or 0)
        // comes last. With super hash h and only the bound listener set, the steps give 31h+1,
        // then 31(31h+1), and so on. Equal models therefore hash alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getAttachment() != null ? getAttachment().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the attachment is printed; the listeners are left out, and the superclass string
        // follows the closing brace.
        return "AttachmentBigPreviewItem_{" +
                "attachment=" + getAttachment() +
                "}" + super.toString();
    }

    @Override
    public AttachmentBigPreviewItem.Holder createNewHolder(ViewParent parent) {
        // parent is not used; every call returns a new, empty Holder.
        return new AttachmentBigPreviewItem.Holder();
    }

    @Override
    public void unbind(Holder holder) {
        // The superclass unbind runs first, so the listener is called only after it has finished
        // with the holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public AttachmentBigPreviewItem_ id(long id) {
        // The id, layout, show, hide and spanSizeOverride overrides only narrow the return type to
        // this class so calls chain; the work stays in the superclass.
        super.id(id);
        return this;
    }

    @Override
    public AttachmentBigPreviewItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AttachmentBigPreviewItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AttachmentBigPreviewItem_ id(CharSequence key1) {
        super.id(key1);
        return this;
    }

    @Override
    public AttachmentBigPreviewItem_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public AttachmentBigPreviewItem_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public AttachmentBigPreviewItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * No-argument getter; unlike the setter, it does not call onMutation.
     */
    public ContentAttachmentData attachment() {
        return super.getAttachment();
    }

    @Override
    public AttachmentBigPreviewItem_ attachment(ContentAttachmentData attachment) {
        // onMutation comes before the change, so changing a model that is already added to a
        // controller is flagged before its state moves.
        onMutation();
        super.setAttachment(attachment);
        return this;
    }

    @Override
    public AttachmentBigPreviewItem_ onBind(OnModelBoundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener) {
        // The listener setters follow the same pattern, onMutation then store; passing null
        // removes the listener.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AttachmentBigPreviewItem_ onUnbind(OnModelUnboundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AttachmentBigPreviewItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener
    ) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AttachmentBigPreviewItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener
    ) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, AttachmentBigPreviewItem.Holder object, int position) {
        // Compares the model with its state at add time; any change in between fails with this
        // message and the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(AttachmentBigPreviewItem.Holder holder, int position) {
        // The bound listener runs after the superclass bind. The check that follows also catches
        // changes the listener itself makes to the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AttachmentBigPreviewItem.Holder holder) {
        // Here the listener is told first and the superclass second, the reverse of the order in
        // unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            AttachmentBigPreviewItem.Holder holder) {
        // Same order: the listener gets the four visibility measures first, then the superclass
        // handles them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public AttachmentBigPreviewItem_ show() {
        super.show();
        return this;
    }

    @Override
    public AttachmentBigPreviewItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Set Data Hide
     *
     * @return this
     */
    @Override
    public AttachmentBigPreviewItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AttachmentBigPreviewItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public AttachmentBigPreviewItem_ reset() {
        // Clears every listener and the attachment without calling onMutation, then lets the
        // superclass reset its own state. Afterwards equals and hashCode see a model with no
        // listeners and a null attachment.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setAttachment(null);
        super.reset();
        return this;
    }
}
