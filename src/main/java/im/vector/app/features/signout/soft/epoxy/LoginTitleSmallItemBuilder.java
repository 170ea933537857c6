/*
 * Lists the chainable setters of the LoginTitleSmallItem model, each returning the builder: the id
 * overloads, layout, the text attribute, span size, and the bind, unbind and visibility callbacks.
 */
package im.vector.app.features.signout.soft.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LoginTitleSmallItemBuilder {
  LoginTitleSmallItemBuilder id(long id);

  LoginTitleSmallItemBuilder id(long id1, long id2);

  /**
   * SoftLogoutController identifies its two title rows with this string form, as "signText" and
   * "clearDataTitle".
   */
  LoginTitleSmallItemBuilder id(CharSequence key);

  LoginTitleSmallItemBuilder id(CharSequence key, long id);

  LoginTitleSmallItemBuilder id(CharSequence key1, CharSequence... keys);

  LoginTitleSmallItemBuilder id(Number... ids);

  /**
   * Replaces the item's default layout resource.
   */
  LoginTitleSmallItemBuilder layout(int layoutRes);

  /**
   * Sets the text attribute that bind writes into the title view.
   */
  LoginTitleSmallItemBuilder text(String text);

  LoginTitleSmallItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  LoginTitleSmallItemBuilder onBind(OnModelBoundListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener);

  LoginTitleSmallItemBuilder onUnbind(OnModelUnboundListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener);

  LoginTitleSmallItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener);

  LoginTitleSmallItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoginTitleSmallItem_, LoginTitleSmallItem.Holder> listener);
}
