package im.vector.app.features.home.room.list.home.header;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import im.vector.app.features.analytics.AnalyticsTracker;

import java.util.List;

/**
 * Chained setters for a RoomFilterHeaderItem model. Each method returns the builder, so calls can
 * be strung together before the model is added.
 */
public interface RoomFilterHeaderItemBuilder {

  RoomFilterHeaderItemBuilder id(long id);

  RoomFilterHeaderItemBuilder id(long id1, long id2);

  RoomFilterHeaderItemBuilder id(CharSequence key);

  RoomFilterHeaderItemBuilder id(CharSequence key, long id);

  RoomFilterHeaderItemBuilder id(CharSequence key, CharSequence... keys);

  RoomFilterHeaderItemBuilder id(Number... ids);

  RoomFilterHeaderItemBuilder layout(int layoutRes);

  /**
   * Takes the filter passed in; this interface places no rule on whether it is one of filtersData.
   */
  RoomFilterHeaderItemBuilder selectedFilter(HomeRoomFilter selectedFilter);

  RoomFilterHeaderItemBuilder filtersData(List<HomeRoomFilter> filtersData);

  /**
   * Takes a function that receives a HomeRoomFilter.
   */
  RoomFilterHeaderItemBuilder onFilterChangedListener(Function1<? super HomeRoomFilter, Unit> onFilterChangedListener);

  /**
   * Set a hook that will be called when this model is bound to a view.
   */
  RoomFilterHeaderItemBuilder onBind(
      OnModelBoundListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelBoundListener_);

  /**
   * Set a hook that will be called when this model is unbound from a view.
   */
  RoomFilterHeaderItemBuilder onUnbind(
      OnModelUnboundListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelUnboundListener_);

  /**
   * Set a hook that will be called when this model's visibility state changes.
   */
  RoomFilterHeaderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelVisibilityStateChangedListener_);

  /**
   * Set a hook that will be called when this model's visibility has changed.
   */
  RoomFilterHeaderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomFilterHeaderItem_, RoomFilterHeaderItem.Holder> onModelVisibilityChangedListener_);

  /**
   * Set an override for the span size of this model type.
   */
  RoomFilterHeaderItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the AnalyticsTracker for the model. Like the other setters, it returns the builder for
   * chaining.
   */
  RoomFilterHeaderItemBuilder analyticsTracker(AnalyticsTracker analyticsTracker);
}
