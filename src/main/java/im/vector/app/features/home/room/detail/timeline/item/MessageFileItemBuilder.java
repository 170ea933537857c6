/*
 * Declares the chainable setters for a file message timeline model; each one returns the builder,
 * so calls can be strung together before the model reaches an Epoxy controller. Compared with the
 * audio builder, it has izDownloaded and iconRes in place of the duration, file size, seek,
 * playback listener and playback tracker members.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;

public interface MessageFileItemBuilder {
    /**
     * As with the audio builder, the id overloads are different ways to key the model, and Epoxy
     * tells models apart by the resulting id.
     */
    MessageFileItemBuilder id(CharSequence id);
    MessageFileItemBuilder id(CharSequence key, long identifier);
    MessageFileItemBuilder id(long id);
    MessageFileItemBuilder id(CharSequence key, CharSequence... otherKeys);
    MessageFileItemBuilder id(Number... otherIds);
    MessageFileItemBuilder id(long id1, long id2);
    MessageFileItemBuilder layout(int layoutRes);
    MessageFileItemBuilder filename(String filename);
    MessageFileItemBuilder mxcUrl(String mxcUrl);
    /**
     * izLocalFile and izDownloaded are separate flags, so a caller sets each one on its own.
     */
    MessageFileItemBuilder izLocalFile(boolean izLocalFile);
    MessageFileItemBuilder izDownloaded(boolean izDownloaded);
    MessageFileItemBuilder iconRes(int iconRes);
    /**
     * Sometimes you might want to change the span size of this item depending on the span count of the epoxy controller.
     *
     * @param spanSizeCallback A callback that can return a different span size depending on the total span count it is given
     *     from the epoxy controller.
     */
    MessageFileItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Both tracker binders are passed as objects. This builder takes no seek or click callbacks,
     * unlike the audio one.
     */
    MessageFileItemBuilder contentUploadStateTrackerBinder(ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

    MessageFileItemBuilder contentDownloadStateTrackerBinder(ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder);

    MessageFileItemBuilder attributes(AbsMessageItem.Attributes attributes);

    MessageFileItemBuilder highlighted(boolean highlighted);

    MessageFileItemBuilder leftGuideline(int leftGuideline);

    /**
     * Listener types name MessageFileItem_ and its Holder, so a listener receives the concrete
     * file model and holder without casting.
     */
    MessageFileItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageFileItem_, MessageFileItem.Holder> onVisibilityStateChanged);

    MessageFileItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageFileItem_, MessageFileItem.Holder> onVisibilityChanged);

    MessageFileItemBuilder onBind(OnModelBoundListener<MessageFileItem_, MessageFileItem.Holder> onBind);

    MessageFileItemBuilder onUnbind(OnModelUnboundListener<MessageFileItem_, MessageFileItem.Holder> onUnbind);
}
