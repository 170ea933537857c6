/*
 * Declares the chained builder contract for a multi-line text form row model. It covers id and
 * layout setters, the four lifecycle listener hooks typed to FormMultiLineEditTextItem_ and its
 * Holder, and the row's text properties. Every method returns the builder so calls can be chained.
 */
package im.vector.app.features.form;

import android.graphics.Typeface;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface FormMultiLineEditTextItemBuilder {
  FormMultiLineEditTextItemBuilder id(Number... ids);

  FormMultiLineEditTextItemBuilder id(long id);

  FormMultiLineEditTextItemBuilder id(long id1, long id2);

  FormMultiLineEditTextItemBuilder id(CharSequence key);

  /**
   * Combines a first key with any number of further keys into one id.
   */
  FormMultiLineEditTextItemBuilder id(CharSequence key1,
      CharSequence... key2);

  FormMultiLineEditTextItemBuilder id(CharSequence key, long id);

  FormMultiLineEditTextItemBuilder layout(int layoutRes);

  FormMultiLineEditTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  FormMultiLineEditTextItemBuilder onBind(
      OnModelBoundListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> onModelBoundListener);

  FormMultiLineEditTextItemBuilder onUnbind(
      OnModelUnboundListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> onModelUnboundListener);

  FormMultiLineEditTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> onModelVisibilityStateChangedListener);

  FormMultiLineEditTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormMultiLineEditTextItem_, FormMultiLineEditTextItem.Holder> onModelVisibilityChangedListener);

  /**
   * Hint and value are separate, so the placeholder and the current text can be set independently.
   */
  FormMultiLineEditTextItemBuilder hint(String hint);

  FormMultiLineEditTextItemBuilder value(String value);

  /**
   * Callback that receives the edited text as a String; its Unit result carries no data.
   */
  FormMultiLineEditTextItemBuilder onTextChange(
      Function1<? super String, Unit> onTextChange);

  FormMultiLineEditTextItemBuilder enabled(boolean enabled);

  FormMultiLineEditTextItemBuilder errorMessage(String errorMessage);

  FormMultiLineEditTextItemBuilder minLines(int minLines);

  FormMultiLineEditTextItemBuilder typeFace(Typeface typeFace);

  /**
   * Boxed Integer, unlike the primitive minLines, so null can be passed here.
   */
  FormMultiLineEditTextItemBuilder textSizeSp(Integer textSizeSp);
}
