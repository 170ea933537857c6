/*
 * Declares chaining setters for a toggle row model, each returning the builder so a row can be
 * described in one expression. The setters cover the title, expanded flag, click listener, four
 * lifecycle listeners, ID, layout and span size. FormAdvancedToggleItem_ implements it and returns
 * its own type from each method.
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

/**
 * Fluent builder for {@link FormAdvancedToggleItem_} models.
 */
public interface FormAdvancedToggleItemBuilder {

  FormAdvancedToggleItemBuilder title(String title);

  FormAdvancedToggleItemBuilder expanded(boolean expanded);

  /**
   * The listener receives the clicked View, and its Unit return matches a Kotlin lambda.
   */
  FormAdvancedToggleItemBuilder listener(
      Function1<? super View, Unit> listener);

  /**
   * Lifecycle listeners are typed to FormAdvancedToggleItem_ and its Holder, so callbacks get the
   * concrete model and holder without casting.
   */
  FormAdvancedToggleItemBuilder onBind(
      OnModelBoundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener);

  FormAdvancedToggleItemBuilder onUnbind(
      OnModelUnboundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener);

  FormAdvancedToggleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener);

  FormAdvancedToggleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> listener);

  /**
   * The six id overloads build the model's ID from string keys, numeric keys or a mix of both.
   */
  FormAdvancedToggleItemBuilder id(CharSequence key);

  FormAdvancedToggleItemBuilder id(CharSequence key, long secondaryKey);

  FormAdvancedToggleItemBuilder id(CharSequence key,
      CharSequence... otherKeys);

  FormAdvancedToggleItemBuilder id(long id);

  FormAdvancedToggleItemBuilder id(long id1, long id2);

  FormAdvancedToggleItemBuilder id(Number... ids);

  FormAdvancedToggleItemBuilder layout(int layoutRes);

  FormAdvancedToggleItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
