/*
 * Chained builder contract for the room list placeholder row model. It covers Epoxy ids, layout,
 * bound and unbound listeners, visibility listeners, span sizing and one single-line flag, and
 * each method returns the builder so calls chain. Listener types are tied to
 * RoomSummaryPlaceHolderItem_ and its Holder, so callbacks receive that concrete model and holder.
 */
package im.vector.app.features.home.room.list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RoomSummaryPlaceHolderItemBuilder {
  /**
   * The id overloads build a stable Epoxy id from numbers or strings; the diff uses it to match
   * rows between builds.
   */
  RoomSummaryPlaceHolderItemBuilder id(long id);

  RoomSummaryPlaceHolderItemBuilder id(long id1, long id2);

  RoomSummaryPlaceHolderItemBuilder id(CharSequence key);

  RoomSummaryPlaceHolderItemBuilder id(Number... ids);

  RoomSummaryPlaceHolderItemBuilder layout(int layoutRes);

  RoomSummaryPlaceHolderItemBuilder id(CharSequence key1, CharSequence... key2);

  RoomSummaryPlaceHolderItemBuilder id(CharSequence key, long id);

  RoomSummaryPlaceHolderItemBuilder onBind(
      OnModelBoundListener<RoomSummaryPlaceHolderItem_, RoomSummaryPlaceHolderItem.Holder> listener);

  RoomSummaryPlaceHolderItemBuilder onUnbind(
      OnModelUnboundListener<RoomSummaryPlaceHolderItem_, RoomSummaryPlaceHolderItem.Holder> listener);

  RoomSummaryPlaceHolderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomSummaryPlaceHolderItem_, RoomSummaryPlaceHolderItem.Holder> listener);

  RoomSummaryPlaceHolderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomSummaryPlaceHolderItem_, RoomSummaryPlaceHolderItem.Holder> listener);

  /**
   * The only property setter here beyond Epoxy's common ones; its effect depends on the
   * implementing model.
   */
  RoomSummaryPlaceHolderItemBuilder useSingleLineForLastEvent(boolean useSingleLineForLastEvent);

  RoomSummaryPlaceHolderItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
