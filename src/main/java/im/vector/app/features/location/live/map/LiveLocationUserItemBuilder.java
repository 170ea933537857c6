/*
 * Declares the chainable setters that add a live-location user row to an Epoxy controller. There
 * is one setter for each attribute of LiveLocationUserItem, plus Epoxy's own options for id,
 * layout, visibility, span size and listeners. Each call returns the builder, so a row is set up
 * in a single expression.
 */
package im.vector.app.features.location.live.map;

import android.view.ViewParent;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.features.home.AvatarRenderer;
import resources.StringProvider;
import org.gallarel.android.sdk.api.util.MatrixItem;
import time.Clock;

/** Builder for building {@link LiveLocationUserItem}. */
public interface LiveLocationUserItemBuilder {
  /**
   * show(false) and hide() keep the row among the models but do not display it, and show()
   * displays it again.
   */
  LiveLocationUserItemBuilder show(boolean show);

  LiveLocationUserItemBuilder show();

  LiveLocationUserItemBuilder hide();

  LiveLocationUserItemBuilder callback(LiveLocationUserItem.Callback callback);

  LiveLocationUserItemBuilder matrixItem(MatrixItem matrixItem);

  LiveLocationUserItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  LiveLocationUserItemBuilder stringProvider(StringProvider stringProvider);

  LiveLocationUserItemBuilder clock(Clock clock);

  LiveLocationUserItemBuilder remainingTime(String remainingTime);

  /**
   * Epoch milliseconds of the last location; the row turns this into the time elapsed since then.
   */
  LiveLocationUserItemBuilder locationUpdateTimeMillis(Long locationUpdateTimeMillis);

  LiveLocationUserItemBuilder showStopSharingButton(boolean showStopSharingButton);

  LiveLocationUserItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * These listeners receive the concrete model together with its holder on bind, unbind and
   * visibility changes.
   */
  LiveLocationUserItemBuilder onBind(OnModelBoundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelBoundListener);

  LiveLocationUserItemBuilder onUnbind(OnModelUnboundListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelUnboundListener);

  LiveLocationUserItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelVisibilityStateChangedListener);

  LiveLocationUserItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveLocationUserItem_, LiveLocationUserItem.Holder> onModelVisibilityChangedListener);

  LiveLocationUserItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The id overloads give the row its stable id, built from numbers or char-sequence keys. Epoxy
   * matches rows between builds by this id, so each user row needs a distinct one.
   */
  LiveLocationUserItemBuilder id(long id);

  LiveLocationUserItemBuilder id(long id1, long id2);

  LiveLocationUserItemBuilder id(@Nullable CharSequence key);

  LiveLocationUserItemBuilder id(@Nullable CharSequence key, long id);

  LiveLocationUserItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LiveLocationUserItemBuilder id(@Nullable Number... _epoxyIdValues);

  /**
   * Returns every attribute to its default value.
   */
  LiveLocationUserItemBuilder reset();
}
