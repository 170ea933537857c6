/*
 * Declares the chainable setters for an image or video timeline message model, each returning the
 * builder so calls can be chained. The properties cover media data, render mode, the renderer,
 * upload tracking, playability, shared message attributes, highlighting, a guideline offset and a
 * click handler. The listener methods are typed to MessageImageVideoItem_ and its Holder, so a
 * callback receives the concrete model rather than this interface.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.media.ImageContentRenderer;

import kotlin.jvm.functions.Function1;

/**
 * A mutable interface for {@link MessageImageVideoItem}.
 */
public interface MessageImageVideoItemBuilder {

  /**
   * The id overloads build the model id from a number, a text key, or combinations of these.
   */
  MessageImageVideoItemBuilder id(long id);

  MessageImageVideoItemBuilder id(CharSequence key);

  MessageImageVideoItemBuilder id(CharSequence key, long secondaryId);

  MessageImageVideoItemBuilder id(CharSequence key, CharSequence... otherKeys);

  MessageImageVideoItemBuilder id(long id1, long id2);

  /**
   * The Nullable annotation marks that the Number array itself may be null.
   */
  MessageImageVideoItemBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * mediaData and mode are types nested in ImageContentRenderer, and imageContentRenderer supplies
   * the renderer instance that works with them.
   */
  MessageImageVideoItemBuilder mediaData(ImageContentRenderer.Data mediaData);

  MessageImageVideoItemBuilder mode(ImageContentRenderer.Mode mode);

  MessageImageVideoItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

  MessageImageVideoItemBuilder contentUploadStateTrackerBinder(
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder);

  MessageImageVideoItemBuilder playable(boolean playable);

  MessageImageVideoItemBuilder attributes(AbsMessageItem.Attributes attributes);

  MessageImageVideoItemBuilder highlighted(boolean highlighted);

  MessageImageVideoItemBuilder leftGuideline(int leftGuideline);

  /**
   * Takes a Kotlin function from View to Unit, so a Kotlin lambda can be passed directly. The ?
   * super View bound also accepts a function typed on a supertype of View.
   */
  MessageImageVideoItemBuilder clickListener(
      Function1<? super View, Unit> clickListener);

  MessageImageVideoItemBuilder layout(int layoutRes);

  MessageImageVideoItemBuilder onBind(
      OnModelBoundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelBoundListener);

  MessageImageVideoItemBuilder onUnbind(
      OnModelUnboundListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelUnboundListener);

  MessageImageVideoItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelVisibilityStateChangedListener);

  MessageImageVideoItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageImageVideoItem_, MessageImageVideoItem.Holder> onModelVisibilityChangedListener);

  MessageImageVideoItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
