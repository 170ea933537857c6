package im.vector.app.features.home.room.list.home.header;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.gallarel.android.sdk.api.util.MatrixItem;

/**
 * A builder interface for generated {@link com.airbnb.epoxy.EpoxyModel} from {@link RecentRoomItem}.
 */
public interface RecentRoomItemBuilder {

  RecentRoomItemBuilder matrixItem(MatrixItem matrixItem);

  RecentRoomItemBuilder unreadNotificationCount(int unreadNotificationCount);

  RecentRoomItemBuilder showHighlighted(boolean showHighlighted);

  /**
   * This long-click overload gets the typed RecentRoomItem_ model and its Holder. The overload
   * below takes a plain View.OnLongClickListener. Both set the same itemLongClickListener
   * property.
   */
  RecentRoomItemBuilder itemLongClickListener(
      OnModelLongClickListener<RecentRoomItem_, RecentRoomItem.Holder> itemLongClickListener);

  RecentRoomItemBuilder itemLongClickListener(View.OnLongClickListener itemLongClickListener);

  /**
   * The AvatarRenderer is passed in per model rather than held by the item type itself.
   */
  RecentRoomItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * Takes a Kotlin Function1 that gets the clicked View and returns Unit, so Kotlin lambdas can be
   * passed directly.
   */
  RecentRoomItemBuilder itemClickListener(
      Function1<? super View, Unit> clickListener);

  /**
   * Every id overload sets the model's one id, derived from its arguments. A later call replaces
   * the id from an earlier one.
   */
  RecentRoomItemBuilder id(long id);

  RecentRoomItemBuilder id(long id, long secondaryId);

  RecentRoomItemBuilder id(CharSequence key);

  RecentRoomItemBuilder id(CharSequence key, long secondaryId);

  RecentRoomItemBuilder id(CharSequence key, CharSequence... secondaryKeys);

  RecentRoomItemBuilder id(Number... ids);

  /**
   * Sets the layout of this model.
   */
  RecentRoomItemBuilder layout(int layoutRes);

  RecentRoomItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Add a callback to be informed when the visibility state of this item changes.
   */
  RecentRoomItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentRoomItem_, RecentRoomItem.Holder> listener);

  /**
   * Add a callback that is fired when model view visibility changes.
   */
  RecentRoomItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentRoomItem_, RecentRoomItem.Holder> listener);

  /**
   * Set an onBind listener that will be called whenever this model's view is bound.
   */
  RecentRoomItemBuilder onBind(
      OnModelBoundListener<RecentRoomItem_, RecentRoomItem.Holder> listener);

  /**
   * Set an onUnbind listener that will be called whenever this model's view is unbound.
   */
  RecentRoomItemBuilder onUnbind(
      OnModelUnboundListener<RecentRoomItem_, RecentRoomItem.Holder> listener);
}
