/*
 * Lists the chainable setters for the space summary list model. Besides the shared Epoxy id,
 * layout, span and callback setters, it sets the avatar renderer, the Matrix item shown, the
 * unread counter state, the hasChildren, expanded and selected flags, and three view click
 * callbacks. Every method returns the builder, so settings can be linked in one expression.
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

public interface NewSpaceSummaryItemBuilder {
  NewSpaceSummaryItemBuilder id(long id);

  NewSpaceSummaryItemBuilder id(Number... ids);

  NewSpaceSummaryItemBuilder id(long id1, long id2);

  NewSpaceSummaryItemBuilder id(CharSequence key);

  NewSpaceSummaryItemBuilder id(CharSequence key1, CharSequence... key2s);

  NewSpaceSummaryItemBuilder id(CharSequence key, long id);

  NewSpaceSummaryItemBuilder layout(int layoutRes);

  NewSpaceSummaryItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NewSpaceSummaryItemBuilder onBind(
      OnModelBoundListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> onModelBoundListener);

  NewSpaceSummaryItemBuilder onUnbind(
      OnModelUnboundListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> onModelUnboundListener);

  NewSpaceSummaryItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener);

  NewSpaceSummaryItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewSpaceSummaryItem_, NewSpaceSummaryItem.Holder> onModelVisibilityChangedListener);

  /**
   * From here down, the setters fill in fields of the summary model, and each returns the builder.
   */
  NewSpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  NewSpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);

  NewSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);

  NewSpaceSummaryItemBuilder hasChildren(boolean hasChildren);

  NewSpaceSummaryItemBuilder expanded(boolean expanded);

  NewSpaceSummaryItemBuilder selected(boolean selected);

  /**
   * The three callbacks take the clicked View and return Unit, so Kotlin lambdas can be passed
   * directly. Long press, selection and expand toggle each have their own callback.
   */
  NewSpaceSummaryItemBuilder onLongClickListener(
      Function1<? super View, Unit> onLongClickListener);

  NewSpaceSummaryItemBuilder onSpaceSelectedListener(
      Function1<? super View, Unit> onSpaceSelectedListener);

  NewSpaceSummaryItemBuilder onToggleExpandListener(
      Function1<? super View, Unit> onToggleExpandListener);
}
