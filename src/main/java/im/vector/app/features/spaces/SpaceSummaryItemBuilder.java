/*
 * Declares the chainable setter contract for one row of the space list, where every method returns
 * the builder so calls can be strung together and the implementing model keeps each value until
 * binding. The id overloads and layout fix the row's identity and view, the four listener setters
 * hook into bind, unbind and visibility events typed to SpaceSummaryItem_ and its Holder, and the
 * remaining setters carry the row's display values and click callbacks.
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
import im.vector.app.features.home.room.list.UnreadCounterBadgeView;

import org.gallarel.android.sdk.api.util.MatrixItem;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generating {@link SpaceSummaryItem}
 */
public interface SpaceSummaryItemBuilder {
  SpaceSummaryItemBuilder layout(int layout);

  SpaceSummaryItemBuilder id(CharSequence id);

  /**
   * The main key and any extra parts are combined into a single model id, so rows that share a
   * main key can still be told apart.
   */
  SpaceSummaryItemBuilder id(CharSequence id, CharSequence... digests);

  /**
   * Every number passed in feeds into one id, so the same numbers in the same order give the same
   * id.
   */
  SpaceSummaryItemBuilder id(Number... keys);

  SpaceSummaryItemBuilder id(long id);

  SpaceSummaryItemBuilder id(long id, long secondaryId);

  SpaceSummaryItemBuilder id(CharSequence key, long id);

  /**
   * The bound listener receives the concrete SpaceSummaryItem_ and its Holder, so it can read the
   * model's values directly without a cast.
   */
  SpaceSummaryItemBuilder onBind(OnModelBoundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  SpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  /**
   * The state form reports visibility as an int state code, while onVisibilityChanged below
   * reports percentages and pixel sizes.
   */
  SpaceSummaryItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  SpaceSummaryItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceSummaryItem_, SpaceSummaryItem.Holder> listener);

  SpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  SpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);

  SpaceSummaryItemBuilder selected(boolean selected);

  /**
   * Each click callback receives the View that was tapped and returns nothing useful.
   */
  SpaceSummaryItemBuilder listener(Function1<? super View, Unit> listener);

  SpaceSummaryItemBuilder onMore(Function1<? super View, Unit> onMore);

  SpaceSummaryItemBuilder toggleExpand(Function1<? super View, Unit> toggleExpand);

  SpaceSummaryItemBuilder expanded(boolean expanded);

  SpaceSummaryItemBuilder hasChildren(boolean hasChildren);

  /**
   * The indent is a plain int with no range check here.
   */
  SpaceSummaryItemBuilder indent(int indent);

  SpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

  SpaceSummaryItemBuilder description(String description);

  SpaceSummaryItemBuilder showSeparator(boolean showSeparator);

  SpaceSummaryItemBuilder canDrag(boolean canDrag);

  /**
   * Sets a callback that overrides the span size of this model.
   *
   * @param spanSizeCallback
   */
  SpaceSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
