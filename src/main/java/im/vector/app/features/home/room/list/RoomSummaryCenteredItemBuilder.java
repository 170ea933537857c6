/*
 * Declares the chainable setters of RoomSummaryCenteredItem_, each returning the builder so a tile
 * is configured in one expression, as RoomSummaryItemFactory does. The attribute setters mirror
 * the fields of RoomSummaryCenteredItem. The rest are Epoxy's model controls for id, layout,
 * visibility, span and lifecycle callbacks.
 */
package im.vector.app.features.home.room.list;

import android.view.View;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import kotlin.Unit;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.RoomListDisplayMode;
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;
import org.gallarel.android.sdk.api.util.MatrixItem;
import presence.UserPresence;
import kotlin.jvm.functions.Function1;

/** The chainable setters of RoomSummaryCenteredItem_. */
public interface RoomSummaryCenteredItemBuilder {
  /**
   * Required, like matrixItem, because both back lateinit fields that bind reads.
   */
  RoomSummaryCenteredItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  RoomSummaryCenteredItemBuilder displayMode(RoomListDisplayMode value);

  RoomSummaryCenteredItemBuilder encryptionTrustLevel(RoomEncryptionTrustLevel value);

  RoomSummaryCenteredItemBuilder hasDraft(boolean hasDraft);

  RoomSummaryCenteredItemBuilder hasFailedSending(boolean hasFailedSending);

  RoomSummaryCenteredItemBuilder hasUnreadMessage(boolean hasUnreadMessage);

  /**
   * hide, show and show(boolean) set whether Epoxy draws the model's view at all.
   */
  RoomSummaryCenteredItemBuilder hide();

  /**
   * Takes the Kotlin function type as Java sees it; the factory passes a lambda that hands the
   * room to its click callback.
   */
  RoomSummaryCenteredItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);

  RoomSummaryCenteredItemBuilder izPublic(boolean izPublic);

  RoomSummaryCenteredItemBuilder matrixItem(MatrixItem matrixItem);

  RoomSummaryCenteredItemBuilder onBind(OnModelBoundListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener);

  RoomSummaryCenteredItemBuilder onUnbind(OnModelUnboundListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener);

  /**
   * Returns the attributes to their defaults so the instance can be reused.
   */
  RoomSummaryCenteredItemBuilder reset();

  RoomSummaryCenteredItemBuilder showPresence(boolean showPresence);

  RoomSummaryCenteredItemBuilder showSelected(boolean showSelected);

  RoomSummaryCenteredItemBuilder unreadNotificationCount(int unreadNotificationCount);

  RoomSummaryCenteredItemBuilder userPresence(UserPresence userPresence);

  /**
   * This form receives the model and holder; the View.OnLongClickListener overload sets the field
   * that bind calls, and its result tells whether the press was handled.
   */
  RoomSummaryCenteredItemBuilder itemLongClickListener(OnModelLongClickListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> itemLongClickListener);

  /**
   * Replaces the item_room_centered layout the item starts with.
   */
  RoomSummaryCenteredItemBuilder layout(int layoutRes);

  RoomSummaryCenteredItemBuilder show();

  /**
   * Lets the tile claim a different span count in a grid layout.
   */
  RoomSummaryCenteredItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RoomSummaryCenteredItemBuilder show(boolean show);

  RoomSummaryCenteredItemBuilder itemLongClickListener(View.OnLongClickListener value);

  RoomSummaryCenteredItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener);

  RoomSummaryCenteredItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomSummaryCenteredItem_, RoomSummaryCenteredItem.Holder> listener);

  /**
   * The id overloads key the row across model rebuilds; the factory passes the room id, so each
   * room keeps one row.
   */
  RoomSummaryCenteredItemBuilder id(long id);

  RoomSummaryCenteredItemBuilder id(Number... ids);

  RoomSummaryCenteredItemBuilder id(long key1, long key2);

  RoomSummaryCenteredItemBuilder id(CharSequence key);

  RoomSummaryCenteredItemBuilder id(CharSequence key, CharSequence... otherKeys);

  RoomSummaryCenteredItemBuilder id(CharSequence key, long key2);
}
