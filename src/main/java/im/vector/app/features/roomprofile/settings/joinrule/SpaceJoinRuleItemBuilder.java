/*
 * Fluent builder for setting up a SpaceJoinRuleItem Epoxy model before it is added to a
 * controller. Each setter returns the builder, so calls can be chained. The first group of setters
 * covers standard Epoxy model settings: ids, layout, bind and visibility callbacks, and span size.
 * The last group sets the item's own data: the restricted list, a View callback, the upgrade and
 * selected flags, and the avatar renderer.
 */
package im.vector.app.features.roomprofile.settings.joinrule;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import im.vector.app.features.home.AvatarRenderer;

import java.util.List;

import org.gallarel.android.sdk.api.util.MatrixItem;

public interface SpaceJoinRuleItemBuilder {
  /**
   * Epoxy uses the id to match models across rebuilds, so each item in one build needs a distinct
   * id; the overloads derive that id from longs, strings or numbers.
   */
  SpaceJoinRuleItemBuilder id(long id);

  SpaceJoinRuleItemBuilder id(long id1, long id2);

  SpaceJoinRuleItemBuilder id(CharSequence key);

  SpaceJoinRuleItemBuilder id(CharSequence key, long id);

  SpaceJoinRuleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SpaceJoinRuleItemBuilder id(Number... ids);

  SpaceJoinRuleItemBuilder layout(int layoutRes);

  /**
   * The listener types name SpaceJoinRuleItem_ and its Holder, so callbacks receive the concrete
   * model and its view holder.
   */
  SpaceJoinRuleItemBuilder onBind(
      OnModelBoundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener);

  SpaceJoinRuleItemBuilder onUnbind(
      OnModelUnboundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener);

  SpaceJoinRuleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener);

  SpaceJoinRuleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> listener);

  /**
   * Lets the item span a different number of grid columns than the default.
   */
  SpaceJoinRuleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Accepts a list of any MatrixItem subtype.
   */
  SpaceJoinRuleItemBuilder restrictedList(List<? extends MatrixItem> restrictedList);

  /**
   * Kotlin function that takes the View and returns Unit; it is written as a Function1 so it can
   * also be supplied from Java.
   */
  SpaceJoinRuleItemBuilder listener(Function1<? super View, Unit> listener);

  SpaceJoinRuleItemBuilder needUpgrade(boolean needUpgrade);

  SpaceJoinRuleItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  /**
   * Plain flag stored on the model; the builder does not check it against the other items.
   */
  SpaceJoinRuleItemBuilder selected(boolean selected);
}
