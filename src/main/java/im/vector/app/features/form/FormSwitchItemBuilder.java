/*
 * Chainable builder interface for switch form models: each method sets one property, id, layout or
 * listener and returns the builder. FormSwitchItem_ implements it with its own return type. The
 * listener methods are typed to FormSwitchItem_ and its Holder, so callbacks receive the concrete
 * model.
 */
package im.vector.app.features.form;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface FormSwitchItemBuilder {
  FormSwitchItemBuilder id(long id);

  FormSwitchItemBuilder id(long id1, long id2);

  FormSwitchItemBuilder id(CharSequence key);

  FormSwitchItemBuilder id(CharSequence key1, CharSequence... key2);

  FormSwitchItemBuilder id(CharSequence key1, long id2);

  FormSwitchItemBuilder id(Number... id);

  FormSwitchItemBuilder layout(int layoutRes);

  /**
   * The four listener registrations accept null to remove a callback.
   */
  FormSwitchItemBuilder onBind(OnModelBoundListener<FormSwitchItem_, FormSwitchItem.Holder> listener);

  FormSwitchItemBuilder onUnbind(OnModelUnboundListener<FormSwitchItem_, FormSwitchItem.Holder> listener);

  FormSwitchItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormSwitchItem_, FormSwitchItem.Holder> listener);

  FormSwitchItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormSwitchItem_, FormSwitchItem.Holder> listener);

  FormSwitchItemBuilder enabled(boolean enabled);

  /**
   * Takes a callback that receives a Boolean. In FormSwitchItem_ it is compared by equals, unlike
   * the lifecycle listeners.
   */
  FormSwitchItemBuilder listener(Function1<? super Boolean, Unit> listener);

  FormSwitchItemBuilder switchChecked(boolean switchChecked);

  FormSwitchItemBuilder title(String title);

  FormSwitchItemBuilder summary(String summary);

  FormSwitchItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
