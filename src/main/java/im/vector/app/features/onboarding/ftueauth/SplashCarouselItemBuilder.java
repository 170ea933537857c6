/*
 * Declares the chainable setters a SplashCarouselItem model offers; each method returns the
 * builder, and SplashCarouselItem_ in this package implements it. The id overloads give the model
 * its Epoxy identity, item sets the SplashCarouselState.Item to show, and the on… methods register
 * bind, unbind and visibility callbacks typed to SplashCarouselItem_ and its Holder.
 */
package im.vector.app.features.onboarding.ftueauth;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface that can be implemented to create a SplashCarouselItem.
 */
public interface SplashCarouselItemBuilder {
  /**
   * The id overloads are alternative ways to set one identity; SplashCarouselItem_ forwards each
   * to the matching EpoxyModel.id.
   */
  SplashCarouselItemBuilder id(long id);

  SplashCarouselItemBuilder id(long id1, long id2);

  SplashCarouselItemBuilder id(CharSequence key);

  SplashCarouselItemBuilder id(CharSequence key, long id);

  SplashCarouselItemBuilder id(CharSequence key1, CharSequence... keys);

  SplashCarouselItemBuilder id(Number... ids);

  SplashCarouselItemBuilder layout(int layoutRes);

  SplashCarouselItemBuilder item(SplashCarouselState.Item item);

  SplashCarouselItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Listener types name SplashCarouselItem_ rather than the base class, so each callback receives
   * the concrete model that was bound.
   */
  SplashCarouselItemBuilder onBind(
      OnModelBoundListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener);

  SplashCarouselItemBuilder onUnbind(
      OnModelUnboundListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener);

  SplashCarouselItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener);

  SplashCarouselItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SplashCarouselItem_, SplashCarouselItem.Holder> listener);
}
