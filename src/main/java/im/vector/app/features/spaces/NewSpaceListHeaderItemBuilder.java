/*
 * Declares the chainable setters for the list header model, each returning the builder so that
 * calls can be linked. NewSpaceListHeaderItem_ implements it with return types of its own class.
 */
package im.vector.app.features.spaces;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface NewSpaceListHeaderItemBuilder {
  /**
   * The six id overloads set the model's identity, which Epoxy uses to match models across
   * rebuilds. They take one or two longs, a varargs of numbers, or string keys alone or paired
   * with a long.
   */
  NewSpaceListHeaderItemBuilder id(long id);

  NewSpaceListHeaderItemBuilder id(Number... ids);

  NewSpaceListHeaderItemBuilder id(long id1, long id2);

  NewSpaceListHeaderItemBuilder id(CharSequence key);

  NewSpaceListHeaderItemBuilder id(CharSequence key1, CharSequence... key2s);

  NewSpaceListHeaderItemBuilder id(CharSequence key, long id);

  NewSpaceListHeaderItemBuilder layout(int layoutRes);

  NewSpaceListHeaderItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Callback setters take listeners typed on the concrete model and its Holder, so callers receive
   * both without casts.
   */
  NewSpaceListHeaderItemBuilder onBind(
      OnModelBoundListener<NewSpaceListHeaderItem_, NewSpaceListHeaderItem.Holder> onModelBoundListener);

  NewSpaceListHeaderItemBuilder onUnbind(
      OnModelUnboundListener<NewSpaceListHeaderItem_, NewSpaceListHeaderItem.Holder> onModelUnboundListener);

  NewSpaceListHeaderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewSpaceListHeaderItem_, NewSpaceListHeaderItem.Holder> onModelVisibilityStateChangedListener);

  NewSpaceListHeaderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NewSpaceListHeaderItem_, NewSpaceListHeaderItem.Holder> onModelVisibilityChangedListener);
}
