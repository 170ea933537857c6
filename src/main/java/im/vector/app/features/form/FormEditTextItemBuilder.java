/*
 * Declares chaining setters for a text input row model, each returning the builder so the row can
 * be described in one expression. The setters cover the text value, hint, enabled and single-line
 * flags, length and keyboard settings, and error, prefix and suffix text. They also cover
 * capitalisation, the end icon, editor and change callbacks, lifecycle listeners, ID, layout and
 * span size.
 */
package im.vector.app.features.form;

import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Fluent builder for {@link FormEditTextItem_} models.
 */
public interface FormEditTextItemBuilder {

  FormEditTextItemBuilder value(String value);

  FormEditTextItemBuilder hint(String hint);

  FormEditTextItemBuilder enabled(boolean enabled);

  FormEditTextItemBuilder singleLine(boolean singleLine);

  /**
   * maxLength takes a boxed Integer, as do inputType and imeOptions, so null can be passed as well
   * as a number.
   */
  FormEditTextItemBuilder maxLength(Integer maxLength);

  FormEditTextItemBuilder inputType(Integer inputType);

  FormEditTextItemBuilder imeOptions(Integer imeOptions);

  FormEditTextItemBuilder errorMessage(String errorMessage);

  FormEditTextItemBuilder prefixText(String prefixText);

  FormEditTextItemBuilder suffixText(String suffixText);

  FormEditTextItemBuilder autoCapitalize(boolean autoCapitalize);

  FormEditTextItemBuilder forceUpdateValue(boolean updateValue);

  /**
   * endIconMode is also a boxed Integer and so accepts null.
   */
  FormEditTextItemBuilder endIconMode(Integer endIconMode);

  /**
   * Takes the platform TextView.OnEditorActionListener, which Android calls when an IME action is
   * performed on the field.
   */
  FormEditTextItemBuilder editorActionListener(TextView.OnEditorActionListener editorActionListener);

  /**
   * The callback receives the current text as a String, and its Unit return fits a Kotlin lambda.
   */
  FormEditTextItemBuilder onTextChange(
      Function1<? super String, Unit> onEditTextChange);

  /**
   * The callback receives the focus state as a boxed Boolean.
   */
  FormEditTextItemBuilder onFocusChange(
      Function1<? super Boolean, Unit> onFocusChange);

  /**
   * The lifecycle listeners are typed to FormEditTextItem_ and FormEditTextItem.Holder, so
   * callbacks receive that model and holder directly.
   */
  FormEditTextItemBuilder onBind(
      OnModelBoundListener<FormEditTextItem_, FormEditTextItem.Holder> listener);

  FormEditTextItemBuilder onUnbind(
      OnModelUnboundListener<FormEditTextItem_, FormEditTextItem.Holder> listener);

  FormEditTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditTextItem_, FormEditTextItem.Holder> listener);

  FormEditTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditTextItem_, FormEditTextItem.Holder> listener);

  /**
   * As in the toggle row builder, the six id overloads build the model's ID from string keys,
   * numeric keys or a mix of both.
   */
  FormEditTextItemBuilder id(CharSequence key);

  FormEditTextItemBuilder id(CharSequence key, long secondaryKey);

  FormEditTextItemBuilder id(CharSequence key,
      CharSequence... otherKeys);

  FormEditTextItemBuilder id(long id);

  FormEditTextItemBuilder id(long id1, long id2);

  FormEditTextItemBuilder id(Number... ids);

  FormEditTextItemBuilder layout(int layoutRes);

  FormEditTextItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
