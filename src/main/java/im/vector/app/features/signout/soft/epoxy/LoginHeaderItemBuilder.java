/*
 * Declares the chainable setters that configure a LoginHeaderItem_ before it joins an Epoxy
 * controller. Every method returns the builder type, so calls can be strung together to set the
 * id, layout, bind and visibility listeners and grid span size.
 */
package im.vector.app.features.signout.soft.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set properties on a {@link LoginHeaderItem_} instance before it is added to Epoxy.
 *
 * @see LoginHeaderItem_
 */
public interface LoginHeaderItemBuilder {

  /**
   * The id overloads are alternative ways to key the model. Epoxy matches a model to its earlier
   * version by id when diffing, so the id should stay stable across rebuilds.
   */
  LoginHeaderItemBuilder id(long id);

  LoginHeaderItemBuilder id(long id1, long id2);

  LoginHeaderItemBuilder id(CharSequence key);

  LoginHeaderItemBuilder id(CharSequence key, long id);

  LoginHeaderItemBuilder id(CharSequence key, CharSequence... otherKeys);

  LoginHeaderItemBuilder id(Number... ids);

  LoginHeaderItemBuilder layout(int layoutRes);

  /**
   * Listener types are parameterised on LoginHeaderItem_ and its Holder, so callbacks receive the
   * concrete model and view holder.
   */
  LoginHeaderItemBuilder onBind(
      OnModelBoundListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);

  LoginHeaderItemBuilder onUnbind(
      OnModelUnboundListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);

  LoginHeaderItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);

  LoginHeaderItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginHeaderItem_, LoginHeaderItem.Holder> listener);

  LoginHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
