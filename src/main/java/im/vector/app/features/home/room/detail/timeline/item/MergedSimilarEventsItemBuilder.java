/*
 * Declares the chainable setters for the similar-events timeline model, and each one returns the
 * builder so calls can be strung together. MergedSimilarEventsItem_ implements it and narrows
 * every return type to itself. The listener setters take callbacks typed on that model and its
 * Holder.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MergedSimilarEventsItemBuilder {
  MergedSimilarEventsItemBuilder onBind(
      OnModelBoundListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> onModelBoundListener);

  MergedSimilarEventsItemBuilder onUnbind(
      OnModelUnboundListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> onModelUnboundListener);

  MergedSimilarEventsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> onModelVisibilityStateChangedListener);

  MergedSimilarEventsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MergedSimilarEventsItem_, MergedSimilarEventsItem.Holder> onModelVisibilityChangedListener);

  /**
   * Item properties here are limited to attributes, highlighting and the left guideline; unlike
   * the room-creation builder there is no movement-method setter.
   */
  MergedSimilarEventsItemBuilder attributes(MergedSimilarEventsItem.Attributes attributes);

  MergedSimilarEventsItemBuilder highlighted(boolean highlighted);

  MergedSimilarEventsItemBuilder leftGuideline(int leftGuideline);

  /**
   * These id overloads offer several ways to build the model id from numbers or character
   * sequences; a stable id is what lets Epoxy match models across builds.
   */
  MergedSimilarEventsItemBuilder id(long id);

  MergedSimilarEventsItemBuilder id(Number... ids);

  MergedSimilarEventsItemBuilder id(long id1, long id2);

  MergedSimilarEventsItemBuilder id(CharSequence key);

  MergedSimilarEventsItemBuilder id(CharSequence key, CharSequence... otherKeys);

  MergedSimilarEventsItemBuilder id(CharSequence key1, long id2);

  /**
   * Sets the layout resource that the model inflates and, through the next method, an optional
   * span-size override for grid layouts.
   */
  MergedSimilarEventsItemBuilder layout(int layoutRes);

  MergedSimilarEventsItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
