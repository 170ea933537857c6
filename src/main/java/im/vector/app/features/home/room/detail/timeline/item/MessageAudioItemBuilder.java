/*
 * Declares the chainable setters for an audio message timeline model. Every method returns the
 * builder itself, so calls such as id, filename, duration and attributes can be strung together in
 * any order before the model is given to an Epoxy controller. MessageAudioItem_ implements the
 * interface and narrows each return type to its own class, so chaining keeps access to its extra
 * members.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;

import kotlin.jvm.functions.Function1;

public interface MessageAudioItemBuilder {
    /**
     * The six id overloads are different ways to key the model. Epoxy tells models apart by the
     * resulting id, so two rows that must stay distinct need distinct keys.
     */
    MessageAudioItemBuilder id(CharSequence id);
    MessageAudioItemBuilder id(CharSequence key, long identifier);
    MessageAudioItemBuilder id(long id);
    MessageAudioItemBuilder id(CharSequence key, CharSequence... otherKeys);
    MessageAudioItemBuilder id(Number... otherIds);
    MessageAudioItemBuilder id(long id1, long id2);
    MessageAudioItemBuilder layout(int layoutRes);
    MessageAudioItemBuilder filename(String filename);
    MessageAudioItemBuilder mxcUrl(String mxcUrl);
    /**
     * duration is an int while fileSize below is a long, so a caller holding a long duration must
     * narrow it before passing it here.
     */
    MessageAudioItemBuilder duration(int duration);
    MessageAudioItemBuilder fileSize(long fileSize);
    MessageAudioItemBuilder izLocalFile(boolean izLocalFile);
    /**
     * Sometimes you might want to change the span size of this item depending on the span count of the epoxy controller.
     *
     * @param spanSizeCallback A callback that can return a different span size depending on the total span count it is given
     *     from the epoxy controller.
     */
    MessageAudioItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * onSeek receives a Float. MessageAudioItem_'s equals and hashCode only record whether this
     * callback is set, so replacing one lambda with another is not seen as a change.
     */
    MessageAudioItemBuilder onSeek(Function1<? super Float, Unit> onSeek);

    MessageAudioItemBuilder contentUploadStateTrackerBinder(ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

    MessageAudioItemBuilder contentDownloadStateTrackerBinder(ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder);

    MessageAudioItemBuilder playbackControlButtonClickListener(Function1<? super View, Unit> playbackControlButtonClickListener);

    MessageAudioItemBuilder audioMessagePlaybackTracker(AudioMessagePlaybackTracker audioMessagePlaybackTracker);

    MessageAudioItemBuilder attributes(AbsMessageItem.Attributes attributes);

    MessageAudioItemBuilder highlighted(boolean highlighted);

    MessageAudioItemBuilder leftGuideline(int leftGuideline);

    /**
     * The four listener setters are typed to MessageAudioItem_ and its Holder, so a listener gets
     * the concrete model and holder without casting.
     */
    MessageAudioItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MessageAudioItem_, MessageAudioItem.Holder> onVisibilityStateChanged);

    MessageAudioItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MessageAudioItem_, MessageAudioItem.Holder> onVisibilityChanged);

    MessageAudioItemBuilder onBind(OnModelBoundListener<MessageAudioItem_, MessageAudioItem.Holder> onBind);

    MessageAudioItemBuilder onUnbind(OnModelUnboundListener<MessageAudioItem_, MessageAudioItem.Holder> onUnbind);
}
