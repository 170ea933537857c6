/*
 * Declares the setters a controller calls to configure a space invite row before adding it: one
 * per attribute of SpaceInviteItem, the four Epoxy lifecycle callbacks, and the span, id and
 * layout setters. Every one returns the builder, so setup reads as one chain.
 */
package im.vector.app.features.spaces;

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

/** The chainable setters of a SpaceInviteItem row; SpaceInviteItem_ implements them. */
public interface SpaceInviteItemBuilder {
  /**
   * The avatar is drawn only when this and matrixItem are both set.
   */
  SpaceInviteItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
  /**
   * Shown through the space_invited_by string; null leaves the inviter line empty.
   */
  SpaceInviteItemBuilder inviter(String inviter);
  SpaceInviteItemBuilder matrixItem(MatrixItem matrixItem);
  /**
   * bind wraps it so the long click reports itself consumed.
   */
  SpaceInviteItemBuilder onLongClickListener(Function1<? super View, Unit> onLongClickListener);
  /**
   * Set as the row's plain click handler.
   */
  SpaceInviteItemBuilder onInviteSelectedListener(Function1<? super View, Unit> onInviteSelectedListener);
  SpaceInviteItemBuilder selected(boolean selected);
  SpaceInviteItemBuilder onBind(OnModelBoundListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelBoundListener);
  SpaceInviteItemBuilder onUnbind(OnModelUnboundListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelUnboundListener);
  SpaceInviteItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelVisibilityStateChangedListener);
  SpaceInviteItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceInviteItem_, SpaceInviteItem.Holder> onModelVisibilityChangedListener);
  SpaceInviteItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
  /**
   * Epoxy matches rows between data sets by this id, so each invite row in one build needs its
   * own.
   */
  SpaceInviteItemBuilder id(long id);
  SpaceInviteItemBuilder id(Number... ids);
  SpaceInviteItemBuilder id(long key1, long key2);
  SpaceInviteItemBuilder id(CharSequence key);
  SpaceInviteItemBuilder id(CharSequence key1, CharSequence... keys);
  SpaceInviteItemBuilder id(CharSequence key, long id);
  SpaceInviteItemBuilder layout(int arg0);
}
