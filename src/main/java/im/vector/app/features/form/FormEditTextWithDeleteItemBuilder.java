/*
 * Declares the chainable configuration for a text-entry row that has a delete action. It covers
 * the usual Epoxy identity and layout settings, the row's text and input options, two callbacks,
 * and lifecycle listeners typed to FormEditTextWithDeleteItem_ and its Holder. Every method
 * returns the builder, so calls can be chained.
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

public interface FormEditTextWithDeleteItemBuilder {
  FormEditTextWithDeleteItemBuilder id(CharSequence key);

  FormEditTextWithDeleteItemBuilder id(CharSequence key, CharSequence... otherKeys);

  FormEditTextWithDeleteItemBuilder id(Number... ids);

  FormEditTextWithDeleteItemBuilder layout(int layoutRes);

  FormEditTextWithDeleteItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  FormEditTextWithDeleteItemBuilder id(long id);

  FormEditTextWithDeleteItemBuilder id(long id1, long id2);

  FormEditTextWithDeleteItemBuilder id(CharSequence key, long id);

  FormEditTextWithDeleteItemBuilder hint(String hint);

  FormEditTextWithDeleteItemBuilder value(String value);

  FormEditTextWithDeleteItemBuilder enabled(boolean enabled);

  FormEditTextWithDeleteItemBuilder onDeleteClicked(Function1<? super View, Unit> onDeleteClicked);

  FormEditTextWithDeleteItemBuilder onTextChange(Function1<? super String, Unit> onTextChange);

  /**
   * maxLength and imeOptions take a boxed Integer, so null can be passed, unlike the primitive
   * enabled and singleLine flags.
   */
  FormEditTextWithDeleteItemBuilder maxLength(Integer maxLength);

  FormEditTextWithDeleteItemBuilder imeOptions(Integer imeOptions);

  FormEditTextWithDeleteItemBuilder singleLine(boolean singleLine);

  /**
   * The listener types name the concrete FormEditTextWithDeleteItem_ model, so listeners receive
   * that class rather than this interface.
   */
  FormEditTextWithDeleteItemBuilder onBind(OnModelBoundListener<FormEditTextWithDeleteItem_, FormEditTextWithDeleteItem.Holder> listener);

  FormEditTextWithDeleteItemBuilder onUnbind(OnModelUnboundListener<FormEditTextWithDeleteItem_, FormEditTextWithDeleteItem.Holder> listener);

  FormEditTextWithDeleteItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormEditTextWithDeleteItem_, FormEditTextWithDeleteItem.Holder> listener);

  FormEditTextWithDeleteItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormEditTextWithDeleteItem_, FormEditTextWithDeleteItem.Holder> listener);
}
