/*
 * Chainable setters for RoomSummaryItem_, the full room row; each returns the builder, and
 * RoomSummaryItemFactory chains them to turn a room summary into one row. Besides one setter per
 * attribute of RoomSummaryItem, it carries Epoxy's id, layout, visibility, span and bind
 * callbacks.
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
import kotlin.jvm.functions.Function1;
import text.StringResource;
import presence.UserPresence;

/** The chainable setters of RoomSummaryItem_. */
public interface RoomSummaryItemBuilder {
  /**
   * avatarRenderer, matrixItem, displayMode and typingMessage back lateinit fields, so each must
   * be set before the row is bound.
   */
  RoomSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  RoomSummaryItemBuilder displayMode(RoomListDisplayMode displayMode);

  RoomSummaryItemBuilder encryptionTrustLevel(RoomEncryptionTrustLevel encryptionTrustLevel);

  RoomSummaryItemBuilder hasDraft(boolean hasDraft);

  RoomSummaryItemBuilder hasFailedSending(boolean hasFailedSending);

  RoomSummaryItemBuilder hasUnreadMessage(boolean hasUnreadMessage);

  RoomSummaryItemBuilder hide();

  RoomSummaryItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);

  RoomSummaryItemBuilder izPublic(boolean izPublic);

  /**
   * A null or empty time hides the time view.
   */
  RoomSummaryItemBuilder lastEventTime(String lastEventTime);

  /**
   * Shown outside FILTERED mode; null hides the second line there.
   */
  RoomSummaryItemBuilder lastFormattedEvent(StringResource lastFormattedEvent);

  RoomSummaryItemBuilder matrixItem(MatrixItem matrixItem);

  /**
   * Runs when the row is bound, alongside the item's own bind; onUnbind pairs with unbind.
   */
  RoomSummaryItemBuilder onBind(OnModelBoundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel);

  RoomSummaryItemBuilder onUnbind(OnModelUnboundListener<RoomSummaryItem_, RoomSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel);

  RoomSummaryItemBuilder reset();

  /**
   * Passed to the unread badge as its highlight flag.
   */
  RoomSummaryItemBuilder showHighlighted(boolean showHighlighted);

  RoomSummaryItemBuilder showPresence(boolean showPresence);

  RoomSummaryItemBuilder showSelected(boolean showSelected);

  /**
   * Shown instead of the last event in FILTERED mode; an empty value hides it.
   */
  RoomSummaryItemBuilder subtitle(String subtitle);

  /**
   * An empty string means nobody is typing and hides the typing line.
   */
  RoomSummaryItemBuilder typingMessage(String typingMessage);

  RoomSummaryItemBuilder unreadNotificationCount(int unreadNotificationCount);

  /**
   * True limits the second line to one line; otherwise it allows two.
   */
  RoomSummaryItemBuilder useSingleLineForLastEvent(boolean useSingleLineForLastEvent);

  RoomSummaryItemBuilder userPresence(UserPresence userPresence);

  /**
   * This form receives the model and holder; the View.OnLongClickListener overload sets the field
   * that bind calls, and its result tells whether the press was handled.
   */
  RoomSummaryItemBuilder itemLongClickListener(OnModelLongClickListener<RoomSummaryItem_, RoomSummaryItem.Holder> itemLongClickListener);

  RoomSummaryItemBuilder layout(int layoutRes);

  RoomSummaryItemBuilder show();

  RoomSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  RoomSummaryItemBuilder show(boolean show);

  RoomSummaryItemBuilder itemLongClickListener(View.OnLongClickListener itemLongClickListener);

  RoomSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onVisibilityChanged);

  RoomSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RoomSummaryItem_, RoomSummaryItem.Holder> onVisibilityStateChanged);

  RoomSummaryItemBuilder id(long id);

  /**
   * The id overloads key the row across rebuilds; the factory passes the room id.
   */
  RoomSummaryItemBuilder id(Number... ids);

  RoomSummaryItemBuilder id(long id1, long id2);

  RoomSummaryItemBuilder id(CharSequence key);

  RoomSummaryItemBuilder id(CharSequence key1, CharSequence... key2);

  RoomSummaryItemBuilder id(CharSequence key1, long key2);
}
