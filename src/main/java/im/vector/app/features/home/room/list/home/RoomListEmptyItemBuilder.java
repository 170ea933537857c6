/*
 * Fluent builder contract for the room list's empty-state model. Every method returns the builder
 * so calls can be chained, and RoomListEmptyItem_ implements it with narrower return types. It
 * covers model identity through the id overloads, the empty-state payload, lifecycle and
 * visibility listeners, the layout resource and the grid span size.
 */
package im.vector.app.features.home.room.list.home;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.platform.StateView;

public interface RoomListEmptyItemBuilder {
  RoomListEmptyItemBuilder id(long key);

  RoomListEmptyItemBuilder id(CharSequence key);

  RoomListEmptyItemBuilder id(Number... keys);

  RoomListEmptyItemBuilder id(long key1, long key2);

  RoomListEmptyItemBuilder id(CharSequence key, long key2);

  /**
   * Each id overload sets the model id from the keys given; the varargs forms accept any number of
   * extra keys.
   */
  RoomListEmptyItemBuilder id(CharSequence key1, CharSequence... keyN);

  RoomListEmptyItemBuilder emptyData(StateView.State.Empty emptyData);

  RoomListEmptyItemBuilder onBind(
      OnModelBoundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener);

  RoomListEmptyItemBuilder onUnbind(
      OnModelUnboundListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener);

  RoomListEmptyItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener);

  RoomListEmptyItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomListEmptyItem_, RoomListEmptyItem.Holder> listener);

  RoomListEmptyItemBuilder layout(int layoutRes);

  RoomListEmptyItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
