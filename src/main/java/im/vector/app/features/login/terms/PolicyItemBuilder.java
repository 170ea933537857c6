package im.vector.app.features.login.terms;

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
 * A builder interface for creating {@link PolicyItem_} models.
 */
public interface PolicyItemBuilder {
  /**
   * Each id overload sets the model id that Epoxy uses to match models between builds. Equal
   * inputs must give equal ids across rebuilds.
   */
  PolicyItemBuilder id(long id);

  PolicyItemBuilder id(long id1, long id2);

  PolicyItemBuilder id(CharSequence key);

  PolicyItemBuilder id(CharSequence key, long id);

  /**
   * The extra keys are combined with the first key into one id.
   */
  PolicyItemBuilder id(CharSequence key, CharSequence... keys);

  PolicyItemBuilder id(Number... keys);

  PolicyItemBuilder layout(int layoutRes);

  /**
   * Sets a custom span size callback so you can customize how your view uses spans.
   */
  PolicyItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PolicyItemBuilder checked(boolean checked);

  PolicyItemBuilder subtitle(String subtitle);

  PolicyItemBuilder title(String title);

  /**
   * Boxed, so null can be passed. reset() sets it back to null.
   */
  PolicyItemBuilder horizontalPadding(Integer horizontalPadding);

  /**
   * Plain Android listener. The overload below takes a listener that also receives the model and
   * holder.
   */
  PolicyItemBuilder checkChangeListener(
      CompoundButton.OnCheckedChangeListener checkChangeListener);

  PolicyItemBuilder checkChangeListener(
      OnModelCheckedChangeListener<PolicyItem_, PolicyItem.Holder> checkChangeListener);

  /**
   * Kotlin function type, so the lambda must return Unit.
   */
  PolicyItemBuilder clickListener(
      Function1<? super View, Unit> clickListener);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  PolicyItemBuilder onBind(
      OnModelBoundListener<PolicyItem_, PolicyItem.Holder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  PolicyItemBuilder onUnbind(
      OnModelUnboundListener<PolicyItem_, PolicyItem.Holder> listener);

  /**
   * Register a listener that will be called when the model's visibility on screen changes.
   */
  PolicyItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PolicyItem_, PolicyItem.Holder> listener);

  /**
   * Register a listener that will be called when the model's visibility changes states.
   */
  PolicyItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PolicyItem_, PolicyItem.Holder> listener);
}
