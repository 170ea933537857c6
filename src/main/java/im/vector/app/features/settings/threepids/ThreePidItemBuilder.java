/*
 * Chainable setter contract for the ThreePidItem row model. Every method returns the builder, so
 * calls such as title, iconResId and id can be strung together. ThreePidItem_ implements it with
 * overrides that return ThreePidItem_ itself.
 */
package im.vector.app.features.settings.threepids;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface ThreePidItemBuilder {
  /**
   * The id overloads let a row be keyed by a string, a string plus a number, several strings, one
   * or two longs, or any numbers.
   */
  ThreePidItemBuilder id(CharSequence key, long id);

  ThreePidItemBuilder id(CharSequence key);

  ThreePidItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  ThreePidItemBuilder onBind(
      OnModelBoundListener<ThreePidItem_, ThreePidItem.Holder> onBind);

  ThreePidItemBuilder onUnbind(
      OnModelUnboundListener<ThreePidItem_, ThreePidItem.Holder> onUnbind);

  ThreePidItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ThreePidItem_, ThreePidItem.Holder> onVisibilityChanged);

  ThreePidItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThreePidItem_, ThreePidItem.Holder> onVisibilityStateChanged);

  ThreePidItemBuilder layout(int layoutRes);

  ThreePidItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ThreePidItemBuilder title(String title);

  /**
   * Integer rather than int, so null can be passed.
   */
  ThreePidItemBuilder iconResId(Integer iconResId);

  /**
   * A Kotlin callback that receives the tapped View; Unit is the Kotlin equivalent of a void
   * result.
   */
  ThreePidItemBuilder deleteClickListener(Function1<? super View, Unit> deleteClickListener);

  ThreePidItemBuilder id(long id);

  ThreePidItemBuilder id(long id1, long id2);

  ThreePidItemBuilder id(Number... ids);
}
