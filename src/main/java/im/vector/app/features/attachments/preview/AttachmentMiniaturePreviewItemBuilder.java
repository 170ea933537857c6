package im.vector.app.features.attachments.preview;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

/**
 * Builder for creating AttachmentMiniaturePreviewItem.
 */
public interface AttachmentMiniaturePreviewItemBuilder {
    /**
     * Set Data Id
     *
     * @param id id
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder id(long id);

    /**
     * Set Data Id
     *
     * @param id  id
     * @param id2 id2
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder id(long id, long id2);

    /**
     * Set Data Id
     *
     * @param id id
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder id(CharSequence id);

    /**
     * Set Data Id
     *
     * @param id  id
     * @param id2 id2
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder id(CharSequence id, long id2);

    /**
     * Set Data Id
     *
     * @param key1 key1
     * @param key2 key2
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder id(CharSequence key1, CharSequence... key2);

    /**
     * Set Data Id
     *
     * @param key1 key1
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder id(Number... key1);

    /**
     * Set Data Layout
     *
     * @param layoutRes layoutRes
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder layout(int layoutRes);

    /**
     * Set Data Attachment
     *
     * @param attachment attachment
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder attachment(ContentAttachmentData attachment);

    /**
     * Set Data Checked
     *
     * @param checked checked
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder checked(boolean checked);

    /**
     * Set Data Click Listener
     *
     * @param clickListener clickListener
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Set Data Click Listener
     *
     * @param clickListener clickListener
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder clickListener(
            OnModelClickListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> clickListener
    );

    /**
     * Set Data OnModelBoundListener
     *
     * @param listener OnModelBoundListener: Model Bind Listener
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder onBind(OnModelBoundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener);

    /**
     * Set Data OnModelUnboundListener
     *
     * @param listener OnModelUnboundListener: Model UnBind Listener
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder onUnbind(OnModelUnboundListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener);

    /**
     * Set Data OnModelVisibilityStateChangedListener
     *
     * @param listener OnModelVisibilityStateChangedListener: Model Visibility State Change Listener
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener
    );

    /**
     * Set Data OnModelVisibilityChangedListener
     *
     * @param listener OnModelVisibilityChangedListener: Model Visibility Changed Listener
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AttachmentMiniaturePreviewItem_, AttachmentMiniaturePreviewItem.Holder> listener
    );

    /**
     * Set Data Span Size Override Callback
     *
     * @param callback SpanSizeOverrideCallback: Model Callback
     * @return this
     */
    AttachmentMiniaturePreviewItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
