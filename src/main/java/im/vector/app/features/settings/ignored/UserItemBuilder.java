package im.vector.app.features.settings.ignored;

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
 * Fluent builder for a UserItem row. Each setter returns the builder so calls can be chained, and
 * UserItem_ implements it.
 */
public interface UserItemBuilder {
  UserItemBuilder id(long id);

  UserItemBuilder id(long key1, long key2);

  UserItemBuilder id(CharSequence id);

  UserItemBuilder id(CharSequence key, long value);

  /**
   * The row id is derived from all the given strings, so passing the same strings again gives the
   * same id.
   */
  UserItemBuilder id(CharSequence id, CharSequence... otherIds);

  UserItemBuilder id(Number... ids);

  UserItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  UserItemBuilder matrixItem(MatrixItem matrixItem);

  /**
   * Equality only checks whether a click action is set, not which one, so swapping one lambda for
   * another does not mark the row as changed.
   */
  UserItemBuilder itemClickAction(Function1<? super View, Unit> itemClickAction);

  /**
   * @param layoutRes Layout resource ID to use for the generated row.
   */
  UserItemBuilder layout(int layoutRes);

  /**
   * @param listener Model visibility callback that will be called every time this model's row in
   * the ListView is shown or hidden.
   */
  UserItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserItem_, UserItem.Holder> listener);

  /**
   * @param listener Model visibility callback that will be called every time this model's row in
   * the ListView is shown or hidden.
   */
  UserItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserItem_, UserItem.Holder> listener);

  /**
   * Set a size override for the item model that will be used when set on a StaggeredGridLayoutManager.
   * This value will then be set as the span size when being bound to the view.
   * See {@link EpoxyModel.SpanSizeOverrideCallback}.
   */
  UserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Called after the row is bound, with the model, its holder and the adapter position.
   */
  UserItemBuilder onBind(OnModelBoundListener<UserItem_, UserItem.Holder> onModelBound);

  UserItemBuilder onUnbind(OnModelUnboundListener<UserItem_, UserItem.Holder> onModelUnbound);
}
