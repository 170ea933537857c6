package im.vector.app.features.autocomplete.emoji;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating models of type {@link AutocompleteMoreResultItem_}.
 */
public interface AutocompleteMoreResultItemBuilder {
  /**
   * Sets the id of this model.
   *
   * @param id The base id for the model.
   * @return This builder for method chaining.
   */
  AutocompleteMoreResultItemBuilder id(long id);

  /**
   * Sets the id of this model.
   *
   * @param id A string id for the model.
   * @return This builder for method chaining.
   */
  AutocompleteMoreResultItemBuilder id(CharSequence id);

  /**
   * Sets the id of this model.
   *
   * @param key A string used to generate the model's id.
   * @param id A number to combine with the key.
   * @return This builder for method chaining.
   */
  AutocompleteMoreResultItemBuilder id(CharSequence key, long id);

  /**
   * Sets the id of this model.
   *
   * @param key A string used to generate the model's id.
   * @param otherKeys Further strings to combine with the key.
   * @return This builder for method chaining.
   */
  AutocompleteMoreResultItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the id of this model.
   *
   * @param id The base id for the model.
   * @param otherId They will be combined into a single id.
   * @return This builder for method chaining.
   */
  AutocompleteMoreResultItemBuilder id(long id, long otherId);

  /**
   * Sets the id of this model.
   *
   * @param ids They will be combined into a single id.
   * @return This builder for method chaining.
   */
  AutocompleteMoreResultItemBuilder id(Number... ids);

  /**
   * Sets the layout of this model.
   *
   * @param layoutRes The layout resource ID.
   * @return This builder for method chaining.
   */
  AutocompleteMoreResultItemBuilder layout(int layoutRes);

  /**
   * Sets the span size override of this model.
   *
   * @param spanSizeOverride A callback that will override the span size for the model
   * @return This builder for method chaining.
   */
  AutocompleteMoreResultItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Register a listener for the visibility state changed event.
   *
   * @param listener The listener to call.
   * @return This builder for method chaining.
   */
  AutocompleteMoreResultItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);

  /**
   * Register a listener for the visibility changed event.
   *
   * @param listener The listener to call.
   * @return This builder for method chaining.
   */
  AutocompleteMoreResultItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);

  /**
   * Register a listener for when this model is bound to a view.
   *
   * @param listener The listener to call.
   * @return This builder for method chaining.
   */
  AutocompleteMoreResultItemBuilder onBind(
      OnModelBoundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);

  /**
   * Register a listener for when this model is unbound from a view.
   *
   * @param listener The listener to call.
   * @return This builder for method chaining.
   */
  AutocompleteMoreResultItemBuilder onUnbind(
      OnModelUnboundListener<AutocompleteMoreResultItem_, AutocompleteMoreResultItem.Holder> listener);
}
