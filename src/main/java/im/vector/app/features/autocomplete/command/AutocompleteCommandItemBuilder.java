/*
 * Chainable builder contract for the command autocomplete model. Each method sets one identity,
 * text, listener or layout value and returns the builder, so one expression can configure the
 * whole model. The listener types tie callbacks to AutocompleteCommandItem_ and its Holder.
 */
package im.vector.app.features.autocomplete.command;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface AutocompleteCommandItemBuilder {
  /**
   * The id overloads accept strings, numbers or mixed keys to give the model a stable identity
   * among its siblings.
   */
  AutocompleteCommandItemBuilder id(CharSequence key);

  AutocompleteCommandItemBuilder id(CharSequence key, CharSequence... otherKeys);

  AutocompleteCommandItemBuilder id(Number... ids);

  AutocompleteCommandItemBuilder id(long id);

  AutocompleteCommandItemBuilder id(long id, long id2);

  AutocompleteCommandItemBuilder id(CharSequence key, long id);

  /**
   * name, description and parameters set the three text values that the command row shows.
   */
  AutocompleteCommandItemBuilder name(String name);

  AutocompleteCommandItemBuilder description(String description);

  AutocompleteCommandItemBuilder parameters(String parameters);

  /**
   * Takes a Kotlin function of the clicked View that returns Unit.
   */
  AutocompleteCommandItemBuilder clickListener(
      Function1<? super View, Unit> clickListener);

  /**
   * The bound, unbound and visibility listeners receive the concrete model type and its Holder.
   */
  AutocompleteCommandItemBuilder onBind(
      OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener);

  AutocompleteCommandItemBuilder onUnbind(
      OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener);

  AutocompleteCommandItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener);

  AutocompleteCommandItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> listener);

  /**
   * Lets the caller set the grid span size for this model.
   */
  AutocompleteCommandItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes a layout resource id for the model's view.
   */
  AutocompleteCommandItemBuilder layout(int layoutRes);
}
