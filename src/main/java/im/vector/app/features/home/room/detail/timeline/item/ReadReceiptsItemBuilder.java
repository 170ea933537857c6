package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fluent interface for setting up a read receipts item. Every method returns the builder, so calls
 * can be chained.
 */
public interface ReadReceiptsItemBuilder {

  /**
   * These overloads accept the id as a string, numbers, or a mix of both.
   */
  ReadReceiptsItemBuilder id(CharSequence id);

  ReadReceiptsItemBuilder id(CharSequence id, long hash);

  ReadReceiptsItemBuilder id(CharSequence id, CharSequence... other);

  ReadReceiptsItemBuilder id(long id);

  ReadReceiptsItemBuilder id(Number... id);

  ReadReceiptsItemBuilder id(long id, long id2);

  /**
   * @param layoutRes Layout resource to be used when creating the view to represent this model.
   */
  ReadReceiptsItemBuilder layout(int layoutRes);

  /**
   * @param spanSizeOverride A callback to return the span size for this model.
   */
  ReadReceiptsItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * @param readReceipts Receipts to display
   */
  ReadReceiptsItemBuilder readReceipts(
      List<ReadReceiptData> readReceipts);

  /**
   * The listener receives the clicked View and returns Unit.
   */
  ReadReceiptsItemBuilder clickListener(
      Function1<? super View, Unit> clickListener);

  ReadReceiptsItemBuilder shouldHideReadReceipts(boolean shouldHideReadReceipts);

  ReadReceiptsItemBuilder eventId(String value);

  /**
   * This sets the renderer the item uses for avatars.
   */
  ReadReceiptsItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * Set an OnVisibilityStateChangedListener to be called when the visibility state has changed.
   */
  ReadReceiptsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener);

  /**
   * Set an OnVisibilityChangedListener to be called when the visibility of this model in the view
   * has changed.
   */
  ReadReceiptsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener);

  /**
   * Set a listener that will be called when the model is bound to a view.
   */
  ReadReceiptsItemBuilder onBind(
      OnModelBoundListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener);

  /**
   * Set a listener that will be called when the model is unbound from a view.
   */
  ReadReceiptsItemBuilder onUnbind(
      OnModelUnboundListener<ReadReceiptsItem_, ReadReceiptsItem.Holder> listener);
}
