/*
 * Declares the chainable setters for one read-receipt row model: each call returns the builder, so
 * identity, layout, the shown fields and lifecycle callbacks can be set in one expression.
 * DisplayReadReceiptItem_ implements it, and its versions of these setters return that concrete
 * type instead.
 */
package im.vector.app.features.home.room.detail.readreceipts;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.jvm.functions.Function1;

public interface DisplayReadReceiptItemBuilder {
  DisplayReadReceiptItemBuilder id(long id);

  DisplayReadReceiptItemBuilder id(CharSequence id);

  DisplayReadReceiptItemBuilder id(CharSequence id, long key);

  /**
   * The id overloads accept numbers, text or mixes of both as the row's identity.
   */
  DisplayReadReceiptItemBuilder id(CharSequence id, CharSequence... keys);

  DisplayReadReceiptItemBuilder id(long id1, long id2) ;

  DisplayReadReceiptItemBuilder id(Number... ids);

  DisplayReadReceiptItemBuilder layout(int layoutRes);

  DisplayReadReceiptItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback listener);

  DisplayReadReceiptItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  DisplayReadReceiptItemBuilder matrixItem(MatrixItem matrixItem);

  /**
   * The timestamp arrives as a String, so any date formatting happens before it reaches the model.
   */
  DisplayReadReceiptItemBuilder timestamp(String timestamp);

  /**
   * The click handler is a Kotlin function that receives the clicked View.
   */
  DisplayReadReceiptItemBuilder userClicked(
      Function1<? super View, Unit> userClicked);

  /**
   * Lifecycle callbacks get the concrete model together with its Holder, so they can read the
   * row's data next to its views.
   */
  DisplayReadReceiptItemBuilder onBind(
      OnModelBoundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> callback);

  DisplayReadReceiptItemBuilder onUnbind(
      OnModelUnboundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> callback);

  DisplayReadReceiptItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> callback);

  DisplayReadReceiptItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> callback);
}
