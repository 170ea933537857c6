package im.vector.app.features.attachments.preview;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

/**
 * Builder for creating AttachmentBigPreviewItem.
 */
public interface AttachmentBigPreviewItemBuilder {
    /**
     * Set Data Id
     *
     * @param id id
     * @return this
     */
    AttachmentBigPreviewItemBuilder id(long id);

    /**
     * Set Data Id
     *
     * @param id  id
     * @param id2 id2
     * @return this
     */
    AttachmentBigPreviewItemBuilder id(long id, long id2);

    /**
     * Set Data Id
     *
     * @param id id
     * @return this
     */
    AttachmentBigPreviewItemBuilder id(CharSequence id);

    /**
     * Set Data Id
     *
     * @param id  id
     * @param id2 id2
     * @return this
     */
    AttachmentBigPreviewItemBuilder id(CharSequence id, long id2);

    /**
     * Set Data Id
     *
     * @param key1 key1
     * @param key2 key2
     * @return this
     */
    AttachmentBigPreviewItemBuilder id(CharSequence key1, CharSequence... key2);

    /**
     * Set Data Id
     *
     * @param key1 key1
     * @return this
     */
    AttachmentBigPreviewItemBuilder id(Number... key1);

    /**
     * Set Data Layout
     *
     * @param layoutRes layoutRes
     * @return this
     */
    AttachmentBigPreviewItemBuilder layout(int layoutRes);

    /**
     * Set Data Attachment
     *
     * @param attachment attachment
     * @return this
     */
    AttachmentBigPreviewItemBuilder attachment(ContentAttachmentData attachment);

    /**
     * Set Data OnModelBoundListener
     *
     * @param listener OnModelBoundListener: Model Bind Listener
     * @return this
     */
    AttachmentBigPreviewItemBuilder onBind(OnModelBoundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener);

    /**
     * Set Data OnModelUnboundListener
     *
     * @param listener OnModelUnboundListener: Model UnBind Listener
     * @return this
     */
    AttachmentBigPreviewItemBuilder onUnbind(OnModelUnboundListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener);

    /**
     * Set Data OnModelVisibilityStateChangedListener
     *
     * @param listener OnModelVisibilityStateChangedListener: Model Visibility State Change Listener
     * @return this
     */
    AttachmentBigPreviewItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener
    );

    /**
     * Set Data OnModelVisibilityChangedListener
     *
     * @param listener OnModelVisibilityChangedListener: Model Visibility Changed Listener
     * @return this
     */
    AttachmentBigPreviewItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AttachmentBigPreviewItem_, AttachmentBigPreviewItem.Holder> listener
    );

    /**
     * Set Data Span Size Override Callback
     *
     * @param callback SpanSizeOverrideCallback: Model Callback
     * @return this
     */
    AttachmentBigPreviewItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
