package im.vector.app.features.autocomplete.emoji;

import android.graphics.Typeface;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.features.reactions.data.EmojiItem;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating models of type {@link AutocompleteEmojiItem_}.
 */
public interface AutocompleteEmojiItemBuilder {
  /**
   * Sets the id of this model.
   *
   * @param id The base id for the model.
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder id(long id);

  /**
   * Sets the id of this model.
   *
   * @param id A string id for the model.
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder id(CharSequence id);

  /**
   * Sets the id of this model.
   *
   * @param key A string used to generate the model's id.
   * @param id A number to combine with the key.
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder id(CharSequence key, long id);

  /**
   * Sets the id of this model.
   *
   * @param key A string used to generate the model's id.
   * @param otherKeys Further strings to combine with the key.
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Sets the id of this model.
   *
   * @param id The base id for the model.
   * @param otherId They will be combined into a single id.
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder id(long id, long otherId);

  /**
   * Sets the id of this model.
   *
   * @param ids They will be combined into a single id.
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder id(Number... ids);

  /**
   * Sets the layout of this model.
   *
   * @param layoutRes The layout resource ID.
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder layout(int layoutRes);

  /**
   * Sets the span size override of this model.
   *
   * @param spanSizeOverride A callback that will override the span size for the model
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Set the value of emojiItem
   *
   * @param emojiItem The emoji to show
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder emojiItem(EmojiItem emojiItem);

  /**
   * Set the value of emojiTypeFace
   *
   * @param emojiTypeFace The typeface used for the emoji
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder emojiTypeFace(Typeface emojiTypeFace);

  /**
   * Set the value of onClickListener
   *
   * @param onClickListener The click callback
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder onClickListener(
      Function1<? super View, Unit> onClickListener);

  /**
   * Register a listener for the visibility state changed event.
   *
   * @param listener The listener to call.
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener);

  /**
   * Register a listener for the visibility changed event.
   *
   * @param listener The listener to call.
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener);

  /**
   * Register a listener for when this model is bound to a view.
   *
   * @param listener The listener to call.
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder onBind(
      OnModelBoundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener);

  /**
   * Register a listener for when this model is unbound from a view.
   *
   * @param listener The listener to call.
   * @return This builder for method chaining.
   */
  AutocompleteEmojiItemBuilder onUnbind(
      OnModelUnboundListener<AutocompleteEmojiItem_, AutocompleteEmojiItem.Holder> listener);
}
