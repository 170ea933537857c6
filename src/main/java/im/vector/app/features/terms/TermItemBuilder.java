package im.vector.app.features.terms;

import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface for {@link TermItem_} models.
 */
public interface TermItemBuilder {
  /**
   * Set a {@link android.widget.CompoundButton.OnCheckedChangeListener} on this model.
   */
  TermItemBuilder checkChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener);

  /**
   * Set a {@link com.airbnb.epoxy.OnModelCheckedChangeListener} for when a CompoundButton has a change
   * in it's checked state<p>
   * The given OnModelCheckedChangeListener will be wrapped in a
   * {@link android.widget.CompoundButton.OnCheckedChangeListener}.<p>
   * This means you can only have a single listener, adding multiple will replace the previously set one.
   */
  TermItemBuilder checkChangeListener(OnModelCheckedChangeListener<TermItem_, TermItem.Holder> checkChangeListener);

  /**
   * checked takes part in equals and hashCode, so toggling it marks the model as changed.
   */
  TermItemBuilder checked(boolean checked);

  /**
   * Models compare this listener only by whether it is set. Swapping one listener for another does
   * not make the model count as changed.
   */
  TermItemBuilder clickListener(Function1<? super View, Unit> clickListener);

  /**
   * @param description The description of the term.
   */
  TermItemBuilder description(String description);

  /**
   * Each id overload derives the model's identity from its arguments. That identity, not equals,
   * decides which models are the same item when diffing.
   */
  TermItemBuilder id(long id);

  TermItemBuilder id(long id1, long id2);

  TermItemBuilder id(CharSequence key);

  TermItemBuilder id(CharSequence key, long id);

  TermItemBuilder id(CharSequence key, CharSequence... otherKeys);

  TermItemBuilder id(Number... ids);

  /**
   * @param layoutRes The layout resource to use for this model.
   */
  TermItemBuilder layout(int layoutRes);

  /**
   * @param name The name of the term.
   */
  TermItemBuilder name(String name);

  /**
   * The bind, unbind and visibility listeners are compared only by presence, never by identity.
   */
  TermItemBuilder onBind(OnModelBoundListener<TermItem_, TermItem.Holder> onModelBoundListener);

  TermItemBuilder onUnbind(OnModelUnboundListener<TermItem_, TermItem.Holder> onModelUnboundListener);

  TermItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TermItem_, TermItem.Holder> onModelVisibilityChangedListener);

  TermItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TermItem_, TermItem.Holder> onModelVisibilityStateChangedListener);

  TermItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
