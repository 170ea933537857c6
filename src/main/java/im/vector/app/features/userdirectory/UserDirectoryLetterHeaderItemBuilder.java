/*
 * Declares the chainable calls a caller uses to configure a letter header model: layout, span
 * size, id, the letter text and four lifecycle listeners. Every method returns the builder, so a
 * whole configuration can be written as one expression.
 */
package im.vector.app.features.userdirectory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Fluent builder for the letter header model.
 */
public interface UserDirectoryLetterHeaderItemBuilder {
  UserDirectoryLetterHeaderItemBuilder layout(int layoutRes);

  UserDirectoryLetterHeaderItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The id overloads offer several ways to form the model's id, from one or two numbers, a key, a
   * key with a number, or several keys.
   */
  UserDirectoryLetterHeaderItemBuilder id(long id);

  UserDirectoryLetterHeaderItemBuilder id(long id1, long id2);

  UserDirectoryLetterHeaderItemBuilder id(CharSequence key);

  UserDirectoryLetterHeaderItemBuilder id(CharSequence key1, long id2);

  UserDirectoryLetterHeaderItemBuilder id(CharSequence key1, CharSequence... keys);

  UserDirectoryLetterHeaderItemBuilder id(Number... ids);

  /**
   * Sets the text the header shows.
   */
  UserDirectoryLetterHeaderItemBuilder letter(String letter);

  /**
   * Listener types name the concrete model and its Holder, so callbacks receive both without
   * casting.
   */
  UserDirectoryLetterHeaderItemBuilder onBind(
      OnModelBoundListener<UserDirectoryLetterHeaderItem_, UserDirectoryLetterHeaderItem.Holder> listener);

  UserDirectoryLetterHeaderItemBuilder onUnbind(
      OnModelUnboundListener<UserDirectoryLetterHeaderItem_, UserDirectoryLetterHeaderItem.Holder> listener);

  UserDirectoryLetterHeaderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserDirectoryLetterHeaderItem_, UserDirectoryLetterHeaderItem.Holder> listener);

  UserDirectoryLetterHeaderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UserDirectoryLetterHeaderItem_, UserDirectoryLetterHeaderItem.Holder> listener);
}
