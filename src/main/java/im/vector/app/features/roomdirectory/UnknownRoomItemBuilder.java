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

/**
 * A builder of {@link UnknownRoomItem_} models.
 */
public interface UnknownRoomItemBuilder {
  /**
   * The id overloads build the model's id from numbers, strings or both. Epoxy matches items
   * between builds by id, so the same room should get the same key each time.
   */
  UnknownRoomItemBuilder id(long id);

  UnknownRoomItemBuilder id(CharSequence key);

  UnknownRoomItemBuilder id(Number... ids);

  UnknownRoomItemBuilder id(CharSequence key1, long key2);

  UnknownRoomItemBuilder id(long id1, long id2);

  UnknownRoomItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * The given layout resource replaces the model's default layout.
   */
  UnknownRoomItemBuilder layout(int layoutRes);

  /**
   * Visibility listeners receive the UnknownRoomItem_ model and its holder along with the event.
   */
  UnknownRoomItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UnknownRoomItem_, UnknownRoomItem.Holder> onModelVisibilityChangedListener);

  UnknownRoomItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UnknownRoomItem_, UnknownRoomItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Register a listener that will be called when the View that this model corresponds to is bound to a model.
   *
   * @param onModelBoundListener the listener to register
   */
  UnknownRoomItemBuilder onBind(OnModelBoundListener<UnknownRoomItem_, UnknownRoomItem.Holder> onModelBoundListener);

  /**
   * Register a listener that will be called when the View that this model corresponds to is unbound from a model.
   *
   * @param onModelUnboundListener the listener to register
   */
  UnknownRoomItemBuilder onUnbind(OnModelUnboundListener<UnknownRoomItem_, UnknownRoomItem.Holder> onModelUnboundListener);

  /**
   * Specify how many columns this model's view should span when used in grids.
   */
  UnknownRoomItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Only these three properties can be set on this item. Unlike a public room row, it has no
   * alias, topic, member count or join state.
   */
  UnknownRoomItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  UnknownRoomItemBuilder matrixItem(MatrixItem matrixItem);

  UnknownRoomItemBuilder globalListener(Function1<? super View, Unit> globalListener);
}
