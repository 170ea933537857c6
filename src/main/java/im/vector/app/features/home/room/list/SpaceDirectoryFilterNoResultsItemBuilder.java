/*
 * Declares the chained configuration surface for SpaceDirectoryFilterNoResultsItem models: the id
 * variants, layout, span size and four lifecycle listeners, each returning the builder so calls
 * can be chained in one expression. The listener types name the SpaceDirectoryFilterNoResultsItem_
 * class and its Holder, so callbacks receive that concrete model.
 */
package im.vector.app.features.home.room.list;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for models of type
 * {@link SpaceDirectoryFilterNoResultsItem}.
 */
public interface SpaceDirectoryFilterNoResultsItemBuilder {

  /**
   * Each id overload sets the model's identity from a different key shape: one or two longs, char
   * sequences, a char sequence with a long, or a list of numbers.
   */
  SpaceDirectoryFilterNoResultsItemBuilder id(long id);

  SpaceDirectoryFilterNoResultsItemBuilder id(long id1, long id2);

  SpaceDirectoryFilterNoResultsItemBuilder id(CharSequence key);

  SpaceDirectoryFilterNoResultsItemBuilder id(CharSequence key1, CharSequence... key2s);

  SpaceDirectoryFilterNoResultsItemBuilder id(CharSequence key, long id);

  SpaceDirectoryFilterNoResultsItemBuilder id(Number... ids);

  SpaceDirectoryFilterNoResultsItemBuilder layout(int layoutRes);

  /**
   * Registers a callback with the model and its holder. Callers pass null to remove a previously
   * set listener.
   */
  SpaceDirectoryFilterNoResultsItemBuilder onBind(
      OnModelBoundListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelBoundListener);

  SpaceDirectoryFilterNoResultsItemBuilder onUnbind(
      OnModelUnboundListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelUnboundListener);

  SpaceDirectoryFilterNoResultsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelVisibilityStateChangedListener);

  SpaceDirectoryFilterNoResultsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceDirectoryFilterNoResultsItem_, SpaceDirectoryFilterNoResultsItem.Holder> onModelVisibilityChangedListener);

  /**
   * Lets the model choose its own span count in a grid layout instead of the default.
   */
  SpaceDirectoryFilterNoResultsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
