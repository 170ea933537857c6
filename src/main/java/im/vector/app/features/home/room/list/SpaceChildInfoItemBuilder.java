package im.vector.app.features.home.room.list;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.home.AvatarRenderer;

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.jvm.functions.Function1;

/**
 * Chainable setters for a space child list item. Each one returns the builder, so calls can be
 * strung together.
 */
public interface SpaceChildInfoItemBuilder {
  /**
   * The id overloads turn the given keys into one model id. For diffing to match models, an item
   * needs the same id across rebuilds, and ids must be unique within a list.
   */
  SpaceChildInfoItemBuilder id(long id);

  SpaceChildInfoItemBuilder id(long id0, long id1);

  SpaceChildInfoItemBuilder id(CharSequence id);

  SpaceChildInfoItemBuilder id(CharSequence id0, long id1);

  SpaceChildInfoItemBuilder id(CharSequence id0, CharSequence... id);

  SpaceChildInfoItemBuilder id(Number... id);

  /**
   * @param layout Layout resource id to be used to create views bound to this model.
   */
  SpaceChildInfoItemBuilder layout(int layout);

  /**
   * Sets the listener called when this model's view is bound.
   */
  SpaceChildInfoItemBuilder onBind(OnModelBoundListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> listener);

  /**
   * Sets the listener called when this model's view is unbound.
   */
  SpaceChildInfoItemBuilder onUnbind(OnModelUnboundListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> listener);

  /**
   * Sets the listener called when the visible part of this model's view changes.
   */
  SpaceChildInfoItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> listener);

  /**
   * Sets the listener called when this model's visibility state changes.
   */
  SpaceChildInfoItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> listener);

  SpaceChildInfoItemBuilder matrixItem(MatrixItem matrixItem);

  SpaceChildInfoItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  SpaceChildInfoItemBuilder memberCount(int memberCount);

  SpaceChildInfoItemBuilder topic(String topic);

  SpaceChildInfoItemBuilder suggested(boolean isSuggested);

  SpaceChildInfoItemBuilder loading(boolean isLoading);

  SpaceChildInfoItemBuilder errorLabel(String errorLabel);

  SpaceChildInfoItemBuilder buttonLabel(String buttonLabel);

  SpaceChildInfoItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);

  /**
   * There are two long-click overloads. This one takes a plain view listener. The next one takes a
   * listener typed to the model and its holder.
   */
  SpaceChildInfoItemBuilder itemLongClickListener(View.OnLongClickListener listener);

  SpaceChildInfoItemBuilder itemLongClickListener(
      OnModelLongClickListener<SpaceChildInfoItem_, SpaceChildInfoItem.Holder> listener);

  /**
   * Set separately from itemClickListener; each takes its own handler.
   */
  SpaceChildInfoItemBuilder buttonClickListener(Function1<? super View, Unit> buttonClickListener);

  /**
   * @param spanSizeOverride A callback used to change the size span this model takes in a grid layout.
   */
  SpaceChildInfoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
