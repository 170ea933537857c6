/*
 * Declares the chainable setters for a redacted-message timeline model. These cover ids, the
 * layout, span size, the message attributes, the highlight flag, the left guideline and four
 * lifecycle listeners typed to RedactedMessageItem_ and its Holder. Every method returns the
 * builder, so calls can be chained. RedactedMessageItem_ implements the interface and narrows each
 * return type to itself.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RedactedMessageItemBuilder {
  RedactedMessageItemBuilder id(long id);

  /**
   * A null key is allowed here, as the annotation states.
   */
  RedactedMessageItemBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  RedactedMessageItemBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      CharSequence... otherKeys);

  RedactedMessageItemBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      long secondaryKey);

  /**
   * Several numbers are combined into a single model id.
   */
  RedactedMessageItemBuilder id(java.lang.Number... ids);

  RedactedMessageItemBuilder id(long id1, long id2);

  RedactedMessageItemBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

  RedactedMessageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The shared message attributes are taken as one object rather than as separate fields.
   */
  RedactedMessageItemBuilder attributes(AbsMessageItem.Attributes attributes);

  RedactedMessageItemBuilder highlighted(boolean highlighted);

  RedactedMessageItemBuilder leftGuideline(int leftGuideline);

  RedactedMessageItemBuilder onBind(OnModelBoundListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);

  RedactedMessageItemBuilder onUnbind(OnModelUnboundListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);

  RedactedMessageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);

  RedactedMessageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RedactedMessageItem_, RedactedMessageItem.Holder> listener);
}
