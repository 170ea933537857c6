/*
 * Lists the chainable setters of the verification-request timeline model. Alongside the shared id,
 * layout, span-size and lifecycle-listener setters, it has five data setters.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.features.home.room.detail.timeline.TimelineEventController;

import time.Clock;

public interface VerificationRequestItemBuilder {
  /**
   * @param layoutRes The layout resource ID of the layout for this model.
   */
  VerificationRequestItemBuilder layout(int layoutRes);
  /**
   * All id overloads end in Epoxy's single stable model id. Giving two requests the same id in one
   * controller breaks the diff's matching.
   */
  VerificationRequestItemBuilder id(long id);
  VerificationRequestItemBuilder id(long id1, long id2);
  VerificationRequestItemBuilder id(CharSequence key);
  VerificationRequestItemBuilder id(Number... arg0);
  VerificationRequestItemBuilder id(CharSequence arg0, long arg1);
  VerificationRequestItemBuilder id(CharSequence arg0, CharSequence... arg1);
  VerificationRequestItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
  /**
   * The listener types are bound to VerificationRequestItem_ and its Holder, so callbacks get the
   * concrete model rather than this interface.
   */
  VerificationRequestItemBuilder onBind(
      OnModelBoundListener<VerificationRequestItem_, VerificationRequestItem.Holder> listener);
  VerificationRequestItemBuilder onUnbind(
      OnModelUnboundListener<VerificationRequestItem_, VerificationRequestItem.Holder> listener);
  VerificationRequestItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VerificationRequestItem_, VerificationRequestItem.Holder> listener);
  VerificationRequestItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerificationRequestItem_, VerificationRequestItem.Holder> listener);
  /**
   * The data setters take a Clock, the timeline controller's Callback, the item's Attributes, an
   * int guideline position and a highlight flag. Each returns the builder, so all five chain in
   * one expression.
   */
  VerificationRequestItemBuilder clock(Clock clock);
  VerificationRequestItemBuilder callback(TimelineEventController.Callback callback);
  VerificationRequestItemBuilder attributes(VerificationRequestItem.Attributes attributes);
  VerificationRequestItemBuilder leftGuideline(int leftGuideline);
  VerificationRequestItemBuilder highlighted(boolean highlighted);
}
