/*
 * Chainable setter contract for a room-list category header, implemented by RoomCategoryItem_;
 * each method returns the builder, so a controller can set id, layout, lifecycle listeners and
 * header data in one expression.
 */
package im.vector.app.features.home.room.list;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface RoomCategoryItemBuilder {

  /**
   * The id overloads accept numbers, strings or both, giving Epoxy a stable key for this header
   * across rebuilds.
   */
  RoomCategoryItemBuilder id(long p0);

  RoomCategoryItemBuilder id(long p0, long p1);

  RoomCategoryItemBuilder id(CharSequence p0);

  RoomCategoryItemBuilder id(CharSequence p0, long p1);

  RoomCategoryItemBuilder id(CharSequence p0, CharSequence... p1);

  RoomCategoryItemBuilder id(Number... p0);

  RoomCategoryItemBuilder layout(int p0);

  RoomCategoryItemBuilder onBind(OnModelBoundListener<RoomCategoryItem_, RoomCategoryItem.Holder> p0);

  RoomCategoryItemBuilder onUnbind(OnModelUnboundListener<RoomCategoryItem_, RoomCategoryItem.Holder> p0);

  RoomCategoryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> p0);

  RoomCategoryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomCategoryItem_, RoomCategoryItem.Holder> p0);

  /**
   * These five header values all take part in RoomCategoryItem_ equality, so changing any one
   * makes the rebuilt model differ.
   */
  RoomCategoryItemBuilder title(String p0);

  RoomCategoryItemBuilder itemCount(int p0);

  RoomCategoryItemBuilder expanded(boolean p0);

  RoomCategoryItemBuilder unreadNotificationCount(int p0);

  RoomCategoryItemBuilder showHighlighted(boolean p0);

  /**
   * The click handler takes the clicked View and returns Unit.
   */
  RoomCategoryItemBuilder listener(Function1<? super View, Unit> p0);

  RoomCategoryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
