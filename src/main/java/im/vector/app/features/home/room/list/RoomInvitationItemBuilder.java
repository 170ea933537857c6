/*
 * Chainable setter contract for an invitation row model typed to RoomInvitationItem_ and its
 * Holder; each method returns the builder, so id, layout, lifecycle listeners and row data can be
 * set in one expression.
 */
package im.vector.app.features.home.room.list;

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

import membership.ChangeMembershipState;

public interface RoomInvitationItemBuilder {

  /**
   * The id overloads take numbers, strings or both, giving Epoxy a stable key for the row across
   * rebuilds.
   */
  RoomInvitationItemBuilder id(long p0);

  RoomInvitationItemBuilder id(long p0, long p1);

  RoomInvitationItemBuilder id(CharSequence p0);

  RoomInvitationItemBuilder id(CharSequence p0, long p1);

  RoomInvitationItemBuilder id(CharSequence p0, CharSequence... p1);

  RoomInvitationItemBuilder id(Number... p0);

  RoomInvitationItemBuilder layout(int p0);

  /**
   * Lifecycle listeners receive the concrete RoomInvitationItem_ and its Holder, so a callback
   * needs no cast.
   */
  RoomInvitationItemBuilder onBind(OnModelBoundListener<RoomInvitationItem_, RoomInvitationItem.Holder> p0);

  RoomInvitationItemBuilder onUnbind(OnModelUnboundListener<RoomInvitationItem_, RoomInvitationItem.Holder> p0);

  RoomInvitationItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> p0);

  RoomInvitationItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomInvitationItem_, RoomInvitationItem.Holder> p0);

  RoomInvitationItemBuilder matrixItem(MatrixItem p0);

  RoomInvitationItemBuilder avatarRenderer(AvatarRenderer p0);

  /**
   * Reject, accept and plain click handlers share one shape: they take the clicked View and return
   * Unit.
   */
  RoomInvitationItemBuilder rejectListener(Function1<? super View, Unit> p0);

  RoomInvitationItemBuilder acceptListener(Function1<? super View, Unit> p0);

  RoomInvitationItemBuilder secondLine(String p0);

  RoomInvitationItemBuilder listener(Function1<? super View, Unit> p0);

  RoomInvitationItemBuilder changeMembershipState(ChangeMembershipState p0);

  /**
   * The span callback is handed to EpoxyModel for grid layouts.
   */
  RoomInvitationItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
