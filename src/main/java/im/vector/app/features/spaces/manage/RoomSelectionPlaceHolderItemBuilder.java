/*
 * Declares the chained setup calls for a room selection placeholder model: id forms, layout, span
 * size and four lifecycle listeners, each returning the builder so calls can be strung together.
 */
package im.vector.app.features.spaces.manage;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RoomSelectionPlaceHolderItemBuilder {
  /**
   * The six id overloads take one long, a pair of longs, several numbers, one key, several keys,
   * or a key with a long.
   */
  RoomSelectionPlaceHolderItemBuilder id(long id);

  RoomSelectionPlaceHolderItemBuilder id(Number... ids);

  RoomSelectionPlaceHolderItemBuilder id(long id1, long id2);

  RoomSelectionPlaceHolderItemBuilder id(CharSequence key);

  RoomSelectionPlaceHolderItemBuilder id(CharSequence key1,
      CharSequence... keys);

  RoomSelectionPlaceHolderItemBuilder id(CharSequence key1, long id2);

  RoomSelectionPlaceHolderItemBuilder layout(int layoutRes);

  RoomSelectionPlaceHolderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener types name RoomSelectionPlaceHolderItem_ and its Holder, so callbacks receive the
   * concrete model rather than this builder.
   */
  RoomSelectionPlaceHolderItemBuilder onBind(
      OnModelBoundListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> listener);

  RoomSelectionPlaceHolderItemBuilder onUnbind(
      OnModelUnboundListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> listener);

  RoomSelectionPlaceHolderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> listener);

  RoomSelectionPlaceHolderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomSelectionPlaceHolderItem_, RoomSelectionPlaceHolderItem.Holder> listener);
}
