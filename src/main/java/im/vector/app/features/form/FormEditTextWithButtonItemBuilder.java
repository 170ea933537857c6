/*
 * A chainable setter contract for an Epoxy model of a text field paired with a button. Each method
 * sets one property, id, layout or listener and returns the builder so calls can be chained, and
 * the listener signatures are typed to FormEditTextWithButtonItem_ and its Holder.
 */
package im.vector.app.features.form;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface FormEditTextWithButtonItemBuilder {
  FormEditTextWithButtonItemBuilder hint(String hint);

  FormEditTextWithButtonItemBuilder value(String value);

  FormEditTextWithButtonItemBuilder enabled(boolean enabled);

  FormEditTextWithButtonItemBuilder onTextChange(
      Function1<? super String, Unit> onTextChange);

  /**
   * buttonText sets the button label, and onButtonClicked takes a callback that receives the
   * clicked View.
   */
  FormEditTextWithButtonItemBuilder buttonText(String buttonText);

  FormEditTextWithButtonItemBuilder onButtonClicked(
      Function1<? super View, Unit> onButtonClicked);

  /**
   * The id overloads build the model's identity from a long, several numbers, two longs, or a
   * string alone or combined with further strings or a long.
   */
  FormEditTextWithButtonItemBuilder id(long id);

  FormEditTextWithButtonItemBuilder id(Number... pair);

  FormEditTextWithButtonItemBuilder id(long pair1, long pair2);

  FormEditTextWithButtonItemBuilder id(CharSequence pair);

  FormEditTextWithButtonItemBuilder id(CharSequence pair1, CharSequence... pair2);

  FormEditTextWithButtonItemBuilder id(CharSequence pair1, long pair2);

  /**
   * The layout is given as an Android layout resource id.
   */
  FormEditTextWithButtonItemBuilder layout(int layoutRes);

  FormEditTextWithButtonItemBuilder onBind(
      OnModelBoundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener);

  FormEditTextWithButtonItemBuilder onUnbind(
      OnModelUnboundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener);

  FormEditTextWithButtonItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener);

  FormEditTextWithButtonItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> listener);

  FormEditTextWithButtonItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
