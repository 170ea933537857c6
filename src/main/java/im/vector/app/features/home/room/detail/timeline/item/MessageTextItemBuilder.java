/*
 * Each method sets one property and returns the builder, so a caller can set message content,
 * display flags, rendering helpers, URL preview hooks, lifecycle listeners and an id in one
 * chained expression. Listener types are tied to MessageTextItem_ and its Holder, so callbacks
 * receive the concrete model and view holder.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import android.text.method.MovementMethod;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calbenex.app.features.home.room.detail.timeline.url.PreviewLinkRetriever;

import io.noties.markwon.MarkwonPlugin;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.home.room.detail.timeline.url.PreviewUrlRetriever;
import im.vector.app.features.media.ImageContentRenderer;

import java.util.List;

import text.StringResource;

/**
 * Fluent builder for {@link MessageTextItem_} models.
 */
public interface MessageTextItemBuilder {

  MessageTextItemBuilder useBigFont(boolean useBigFont);

  MessageTextItemBuilder highlighted(boolean highlighted);

  /**
   * The id can be formed from several keys; the other id overloads take a long, two longs, a
   * CharSequence, a key with a long, or several numbers.
   */
  MessageTextItemBuilder id(CharSequence key, CharSequence... otherKeys);

  MessageTextItemBuilder bindingOptions(BindingOptions bindingOptions);

  MessageTextItemBuilder leftGuideline(int leftGuideline);

  /**
   * The text arrives as a StringResource.
   */
  MessageTextItemBuilder message(StringResource message);

  /**
   * Called with the model, its holder and its position.
   */
  MessageTextItemBuilder onBind(
      OnModelBoundListener<MessageTextItem_, MessageTextItem.Holder> onModelBoundListener);

  MessageTextItemBuilder movementMethod(
      MovementMethod movementMethod);

  MessageTextItemBuilder isSingleRoom(
      boolean isSingleRoom);

  /**
   * Preview support is split between a callback, a URL retriever and a link retriever, each set
   * through its own method.
   */
  MessageTextItemBuilder previewUrlCallback(
      TimelineEventController.PreviewUrlCallback previewUrlCallback);

  MessageTextItemBuilder previewUrlRetriever(
      PreviewUrlRetriever previewUrlRetriever);

  MessageTextItemBuilder imageContentRenderer(
      ImageContentRenderer imageContentRenderer);

  MessageTextItemBuilder avatarRenderer(
      AvatarRenderer avatarRenderer);

  MessageTextItemBuilder id(long id);

  /**
   * Any list whose element type extends MarkwonPlugin is accepted.
   */
  MessageTextItemBuilder markwonPlugins(List<? extends MarkwonPlugin> markwonPlugins);

  MessageTextItemBuilder id(CharSequence id);

  MessageTextItemBuilder id(Number... ids);

  MessageTextItemBuilder isSendByMe(boolean isSendByMe);

  /**
   * Lets the model choose its own span size in a grid layout.
   */
  MessageTextItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MessageTextItemBuilder id(long id1, long id2);

  MessageTextItemBuilder attributes(
      AbsMessageItem.Attributes attributes);

  MessageTextItemBuilder id(CharSequence key1, long key2);

  /**
   * Takes a layout resource id.
   */
  MessageTextItemBuilder layout(int layoutRes);

  MessageTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageTextItem_, MessageTextItem.Holder> onVisibilityChanged);

  MessageTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageTextItem_, MessageTextItem.Holder> onVisibilityStateChanged);

  MessageTextItemBuilder previewLinkRetriever(
      PreviewLinkRetriever previewLinkRetriever);

  MessageTextItemBuilder searchForPills(boolean searchForPills);

  /**
   * Called with the model and its holder.
   */
  MessageTextItemBuilder onUnbind(
      OnModelUnboundListener<MessageTextItem_, MessageTextItem.Holder> onModelUnboundListener);
}
