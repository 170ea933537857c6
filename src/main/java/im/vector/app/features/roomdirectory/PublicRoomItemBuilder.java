/*
 * Declares the chained setters used to configure a PublicRoomItem_ Epoxy model. They cover model
 * ids, the layout, bind and visibility listeners and span size, along with the room data: item,
 * alias, topic, member count, avatar renderer, join state and two click callbacks. Every method
 * returns the builder, so calls can be chained.
 */
package im.vector.app.features.roomdirectory;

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

public interface PublicRoomItemBuilder {
  PublicRoomItemBuilder id(long id);

  PublicRoomItemBuilder id(long id1, long id2);

  PublicRoomItemBuilder id(CharSequence id);

  PublicRoomItemBuilder id(CharSequence id1, long id2);

  /**
   * Each id overload builds one model id from the parts it is given. Epoxy uses these ids to match
   * models between updates, so they must stay stable for the same room.
   */
  PublicRoomItemBuilder id(CharSequence id1, CharSequence... ids);

  PublicRoomItemBuilder id(Number... ids);

  PublicRoomItemBuilder layout(int layoutRes);

  /**
   * Bind and unbind listeners receive the concrete PublicRoomItem_ model together with its Holder.
   */
  PublicRoomItemBuilder onBind(
      OnModelBoundListener<PublicRoomItem_, PublicRoomItem.Holder> listener);

  PublicRoomItemBuilder onUnbind(
      OnModelUnboundListener<PublicRoomItem_, PublicRoomItem.Holder> listener);

  PublicRoomItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PublicRoomItem_, PublicRoomItem.Holder> listener);

  PublicRoomItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PublicRoomItem_, PublicRoomItem.Holder> listener);

  /**
   * This lets a grid layout give this item its own span count.
   */
  PublicRoomItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PublicRoomItemBuilder matrixItem(MatrixItem matrixItem);

  PublicRoomItemBuilder roomAlias(String roomAlias);

  PublicRoomItemBuilder roomTopic(String roomTopic);

  PublicRoomItemBuilder nbOfMembers(int nbOfMembers);

  PublicRoomItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  PublicRoomItemBuilder joinState(JoinState joinState);

  /**
   * Both callbacks are Kotlin one-argument functions that receive a View and return Unit.
   */
  PublicRoomItemBuilder globalListener(Function1<? super View, Unit> globalListener);

  /**
   * The join action has its own callback, separate from globalListener.
   */
  PublicRoomItemBuilder joinListener(Function1<? super View, Unit> joinListener);
}
