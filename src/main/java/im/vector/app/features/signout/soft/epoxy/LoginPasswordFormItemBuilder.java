/*
 * Declares the chainable setters that configure a LoginPasswordFormItem_ before it joins an Epoxy
 * controller. It has the same id, layout, listener and span-size setters as the header item's
 * builder. It adds form state: error text, the password value, a StringProvider, a submit-enabled
 * flag and three Kotlin callbacks for password edits and the submit and
 * forgetPasswordClickListener clicks. Every method returns this builder type, so calls chain.
 */
package im.vector.app.features.signout.soft.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import resources.StringProvider;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set properties on a {@link LoginPasswordFormItem_} instance before it is added to Epoxy.
 *
 * @see LoginPasswordFormItem_
 */
public interface LoginPasswordFormItemBuilder {

  LoginPasswordFormItemBuilder id(long id);

  LoginPasswordFormItemBuilder id(long id1, long id2);

  LoginPasswordFormItemBuilder id(CharSequence key);

  LoginPasswordFormItemBuilder id(CharSequence key, long id);

  LoginPasswordFormItemBuilder id(CharSequence key, CharSequence... otherKeys);

  LoginPasswordFormItemBuilder id(Number... ids);

  LoginPasswordFormItemBuilder layout(int layoutRes);

  LoginPasswordFormItemBuilder onBind(
      OnModelBoundListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener);

  LoginPasswordFormItemBuilder onUnbind(
      OnModelUnboundListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener);

  LoginPasswordFormItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener);

  LoginPasswordFormItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener);

  LoginPasswordFormItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LoginPasswordFormItemBuilder errorText(String errorText);

  LoginPasswordFormItemBuilder passwordValue(String passwordValue);

  LoginPasswordFormItemBuilder stringProvider(StringProvider stringProvider);

  /**
   * The callbacks are Kotlin Function1 values returning Unit, so Java callers pass a lambda that
   * returns Unit.INSTANCE. onPasswordEdited receives a String, while the two click listeners
   * receive the clicked View.
   */
  LoginPasswordFormItemBuilder onPasswordEdited(Function1<? super String, Unit> onPasswordEdited);

  LoginPasswordFormItemBuilder submitClickListener(
      Function1<? super View, Unit> submitClickListener);

  LoginPasswordFormItemBuilder forgetPasswordClickListener(
      Function1<? super View, Unit> forgetPasswordClickListener);

  /**
   * submitEnabled takes a primitive boolean, so unlike the reference-typed setters it can never be
   * given null.
   */
  LoginPasswordFormItemBuilder submitEnabled(boolean submitEnabled);
}
