/*
 * Lists the setters a controller may call on a sub-space row before adding it: the four Epoxy
 * lifecycle callbacks, one setter per attribute of NewSubSpaceSummaryItem, and the layout,
 * visibility, span and id setters common to Epoxy models. Each returns the builder, so a row is
 * configured in one chain.
 */
package im.vector.app.features.spaces;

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

/** The chainable setters of a NewSubSpaceSummaryItem row; NewSubSpaceSummaryItem_ implements them. */
public interface NewSubSpaceSummaryItemBuilder {
  /**
   * The listener types name NewSubSpaceSummaryItem_ and its Holder, so a callback receives the
   * concrete model and the bound views.
   */
  NewSubSpaceSummaryItemBuilder onBind(OnModelBoundListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> listener);
  NewSubSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> listener);
  NewSubSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> listener);
  NewSubSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NewSubSpaceSummaryItem_, NewSubSpaceSummaryItem.Holder> listener);
  NewSubSpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
  NewSubSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);
  NewSubSpaceSummaryItemBuilder expanded(boolean expanded);
  NewSubSpaceSummaryItemBuilder hasChildren(boolean hasChildren);
  /**
   * Depth of the row; bind multiplies it by SpaceSummaryItem.INDENT_PX, so 0 leaves the row
   * unindented.
   */
  NewSubSpaceSummaryItemBuilder indent(int indent);
  NewSubSpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);
  NewSubSpaceSummaryItemBuilder onLongClickListener(Function1<? super android.view.View, Unit> onLongClickListener);
  NewSubSpaceSummaryItemBuilder onSubSpaceSelectedListener(Function1<? super android.view.View, Unit> onSubSpaceSelectedListener);
  /**
   * Passed to bindSpaceRow together with expanded and hasChildren.
   */
  NewSubSpaceSummaryItemBuilder onToggleExpandListener(Function1<? super android.view.View, Unit> onToggleExpandListener);
  NewSubSpaceSummaryItemBuilder selected(boolean selected);
  /**
   * Overrides the layout resource; without it the row uses R.layout.item_new_sub_space from the
   * model's constructor.
   */
  NewSubSpaceSummaryItemBuilder layout(int arg0);
  NewSubSpaceSummaryItemBuilder show(boolean show);
  NewSubSpaceSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
  /**
   * Epoxy tells rows apart between data sets by this id, so each row in one controller build needs
   * a different one.
   */
  NewSubSpaceSummaryItemBuilder id(long id);
  NewSubSpaceSummaryItemBuilder id(CharSequence key);
  NewSubSpaceSummaryItemBuilder id(long id1, long id2);
  NewSubSpaceSummaryItemBuilder id(CharSequence key, CharSequence... otherKeys);
  NewSubSpaceSummaryItemBuilder id(Number... ids);
  NewSubSpaceSummaryItemBuilder id(CharSequence key, long id);
}
