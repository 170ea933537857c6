/*
 * Declares the chainable setters for a submit-button list model, each returning the builder so
 * calls can be joined in one expression. Common model methods set the id, layout and span size,
 * item-specific methods set title, enabled state and click handling, and the last four register
 * bind, unbind and visibility listeners typed to FormSubmitButtonItem_ and its Holder.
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

public interface FormSubmitButtonItemBuilder {

  // region common model methods
  FormSubmitButtonItemBuilder id(long id);

  /**
   * Builds a single id from two long values.
   */
  FormSubmitButtonItemBuilder id(long id1, long id2);

  FormSubmitButtonItemBuilder id(CharSequence key);

  FormSubmitButtonItemBuilder id(CharSequence key, long id);

  /**
   * Accepts one key followed by any number of extra keys, all forming a single id.
   */
  FormSubmitButtonItemBuilder id(CharSequence key, CharSequence... keys);

  FormSubmitButtonItemBuilder id(Number... ids);

  FormSubmitButtonItemBuilder layout(int layoutRes);

  FormSubmitButtonItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
  // endregion

  // region item specific methods
  FormSubmitButtonItemBuilder buttonTitle(String buttonTitle);

  FormSubmitButtonItemBuilder enabled(boolean enabled);

  /**
   * The click handler receives the clicked View and returns nothing useful (Unit).
   */
  FormSubmitButtonItemBuilder buttonClickListener(Function1<? super View, Unit> buttonClickListener);

  /**
   * Takes a boxed Integer, so null can be passed to leave the resource-id title unset, separate
   * from the String buttonTitle.
   */
  FormSubmitButtonItemBuilder buttonTitleId(Integer buttonTitleId);
  // endregion

  FormSubmitButtonItemBuilder onBind(
      OnModelBoundListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelBoundListener
  );

  /**
   * The unbind listener is called with the concrete model and its Holder when the view is
   * released.
   */
  FormSubmitButtonItemBuilder onUnbind(
      OnModelUnboundListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelUnboundListener
  );

  FormSubmitButtonItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelVisibilityStateChangedListener
  );

  FormSubmitButtonItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> onModelVisibilityChangedListener
  );
}
