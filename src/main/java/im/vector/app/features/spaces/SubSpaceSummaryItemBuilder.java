/*
 * Java interface of the chainable setters for SubSpaceSummaryItem rows: one setter per Epoxy
 * attribute, plus those that every Epoxy model takes. Each setter returns the builder, so a
 * controller can chain calls and add the model at the end. The Kotlin lambda attributes appear
 * here as Function1 taking a View and returning Unit.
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

/** The chainable setters of a SubSpaceSummaryItem row; SubSpaceSummaryItem_ implements them. */
public interface SubSpaceSummaryItemBuilder {
  SubSpaceSummaryItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
  SubSpaceSummaryItemBuilder matrixItem(MatrixItem matrixItem);
  SubSpaceSummaryItemBuilder selected(boolean selected);
  /**
   * Click on the whole row; bindSpaceRow sets it as the row's click listener.
   */
  SubSpaceSummaryItemBuilder listener(Function1<? super View, Unit> listener);
  SubSpaceSummaryItemBuilder onMore(Function1<? super View, Unit> onMore);
  SubSpaceSummaryItemBuilder toggleExpand(Function1<? super View, Unit> toggleExpand);
  SubSpaceSummaryItemBuilder expanded(boolean expanded);
  SubSpaceSummaryItemBuilder hasChildren(boolean hasChildren);
  /**
   * Depth in indent steps, multiplied by SpaceSummaryItem.INDENT_PX when the row is bound.
   */
  SubSpaceSummaryItemBuilder indent(int indent);
  SubSpaceSummaryItemBuilder countState(UnreadCounterBadgeView.State countState);
  /**
   * Called each time the model is bound to a holder; onUnbind is called each time it is unbound.
   */
  SubSpaceSummaryItemBuilder onBind(OnModelBoundListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel);
  SubSpaceSummaryItemBuilder onUnbind(OnModelUnboundListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel);
  SubSpaceSummaryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel);
  SubSpaceSummaryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SubSpaceSummaryItem_, SubSpaceSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel);
  /**
   * Epoxy needs a stable id per model to diff the list. The overloads that take several numbers or
   * keys combine them into one id.
   */
  SubSpaceSummaryItemBuilder id(long id);
  SubSpaceSummaryItemBuilder id(Number... ids);
  SubSpaceSummaryItemBuilder id(long id1, long id2);
  SubSpaceSummaryItemBuilder id(CharSequence key);
  SubSpaceSummaryItemBuilder id(CharSequence key1, CharSequence... otherKeys);
  SubSpaceSummaryItemBuilder id(CharSequence key, long id);
  /**
   * Replaces the layout the model was declared with.
   */
  SubSpaceSummaryItemBuilder layout(int layoutRes);
  /**
   * With false, the model stays in the list but draws nothing.
   */
  SubSpaceSummaryItemBuilder show(boolean show);
  SubSpaceSummaryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
