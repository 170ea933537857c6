/*
 * Declares the chainable configuration calls for an invite-by-email row model, typed against
 * InviteByEmailItem_ and its Holder. They cover ids, layout, the four lifecycle and visibility
 * listeners, span sizing and the row's own values. Every call returns InviteByEmailItemBuilder so
 * that settings can be chained.
 */
package im.vector.app.features.userdirectory;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;

public interface InviteByEmailItemBuilder {
  InviteByEmailItemBuilder id(long id);

  InviteByEmailItemBuilder id(long id1, long id2);

  InviteByEmailItemBuilder id(CharSequence key);

  InviteByEmailItemBuilder id(CharSequence key, CharSequence... otherKeys);

  InviteByEmailItemBuilder id(CharSequence key, long id);

  InviteByEmailItemBuilder id(Number... ids);

  InviteByEmailItemBuilder layout(int layoutRes);

  InviteByEmailItemBuilder onBind(
      OnModelBoundListener<InviteByEmailItem_, InviteByEmailItem.Holder> listener);

  InviteByEmailItemBuilder onUnbind(
      OnModelUnboundListener<InviteByEmailItem_, InviteByEmailItem.Holder> listener);

  InviteByEmailItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InviteByEmailItem_, InviteByEmailItem.Holder> listener);

  InviteByEmailItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InviteByEmailItem_, InviteByEmailItem.Holder> listener);

  InviteByEmailItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * These are the row's own values: an AvatarRenderer, a selected flag, the ThreePidUser being
   * shown, and a click callback that receives the clicked View and returns Unit.
   */
  InviteByEmailItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  InviteByEmailItemBuilder selected(boolean selected);

  InviteByEmailItemBuilder foundItem(ThreePidUser foundItem);

  InviteByEmailItemBuilder clickListener(Function1<? super View, Unit> clickListener);
}
