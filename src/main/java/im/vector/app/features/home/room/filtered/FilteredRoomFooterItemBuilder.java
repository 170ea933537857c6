package im.vector.app.features.home.room.filtered;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generated {@link com.airbnb.epoxy.EpoxyModel} subclass {@link FilteredRoomFooterItem_}.
 * <p>
 * You should not implement this interface yourself. This is only for setting Epoxy model properties on the generated
 * subclass.
 */
public interface FilteredRoomFooterItemBuilder {
  /**
   * @param [im.vector.app.features.home.room.filtered.FilteredRoomFooterItem.Listener] listener
   */
  FilteredRoomFooterItemBuilder listener(FilteredRoomFooterItem.Listener listener);

  /**
   * @param [String] currentFilter
   */
  FilteredRoomFooterItemBuilder currentFilter(String currentFilter);

  /**
   * @param [boolean] inSpace
   */
  FilteredRoomFooterItemBuilder inSpace(boolean inSpace);

  /**
   * The id overloads give the model its identity, which Epoxy uses to match this footer across
   * rebuilds. Ids should stay stable between builds for the same footer.
   */
  FilteredRoomFooterItemBuilder id(long id);

  FilteredRoomFooterItemBuilder id(long id1, long id2);

  FilteredRoomFooterItemBuilder id(CharSequence id);

  FilteredRoomFooterItemBuilder id(CharSequence id1, long id2);

  FilteredRoomFooterItemBuilder id(CharSequence id1, CharSequence... otherIds);

  FilteredRoomFooterItemBuilder id(Number... ids);

  /**
   * Replaces the layout resource the model inflates for this footer.
   */
  FilteredRoomFooterItemBuilder layout(int layoutRes);

  FilteredRoomFooterItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);

  /**
   * The bind, unbind and visibility callbacks receive the concrete FilteredRoomFooterItem_ and its
   * Holder, not the base type.
   */
  FilteredRoomFooterItemBuilder onBind(
      OnModelBoundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener);

  FilteredRoomFooterItemBuilder onUnbind(
      OnModelUnboundListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener);

  FilteredRoomFooterItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener);

  FilteredRoomFooterItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilteredRoomFooterItem_, FilteredRoomFooterItem.Holder> listener);
}
