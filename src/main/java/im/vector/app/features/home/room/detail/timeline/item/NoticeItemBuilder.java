package im.vector.app.features.home.room.detail.timeline.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generating {@link EpoxyModel}s from {@link NoticeItem}.
 */
public interface NoticeItemBuilder {

  /**
   * The attributes must not be null.
   */
  NoticeItemBuilder attributes(@NonNull NoticeItem.Attributes attributes);

  NoticeItemBuilder highlighted(boolean highlighted);

  /**
   * The value is in pixels.
   */
  NoticeItemBuilder leftGuideline(@Px int leftGuideline);

  /**
   * Sets an id used to identify this model for diffing and state restoration.
   */
  NoticeItemBuilder id(long id);

  /**
   * Sets an id built from two long values.
   */
  NoticeItemBuilder id(long id1, long id2);

  /**
   * Sets an id built from a char sequence.
   */
  NoticeItemBuilder id(@Nullable CharSequence id);

  /**
   * Sets an id built from a char sequence and a long value.
   */
  NoticeItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Sets an id built from a series of numbers.
   */
  NoticeItemBuilder id(@Nullable Number... ids);

  /**
   * Sets an id built from a series of char sequences.
   */
  NoticeItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Sets the layout resource used for this model.
   */
  NoticeItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each listener setter returns the builder so calls can be chained. The listener receives the
   * model and its holder.
   */
  NoticeItemBuilder onBind(OnModelBoundListener<NoticeItem_, NoticeItem.Holder> listener);

  NoticeItemBuilder onUnbind(OnModelUnboundListener<NoticeItem_, NoticeItem.Holder> listener);

  NoticeItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoticeItem_, NoticeItem.Holder> listener);

  NoticeItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoticeItem_, NoticeItem.Holder> listener);

  /**
   * A null callback is accepted.
   */
  NoticeItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
