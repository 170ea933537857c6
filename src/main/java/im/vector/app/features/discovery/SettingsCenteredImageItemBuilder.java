/*
 * Fluent builder contract for the centered-image settings item: each method returns the builder,
 * so id, layout, span, listener and drawable settings can be chained in one expression.
 * SettingsCenteredImageItem_ implements it and narrows each return type to itself.
 */
package im.vector.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SettingsCenteredImageItemBuilder {

  SettingsCenteredImageItemBuilder id(long id);

  SettingsCenteredImageItemBuilder id(Number... ids);

  SettingsCenteredImageItemBuilder id(long id1, long id2);

  SettingsCenteredImageItemBuilder id(CharSequence key);

  SettingsCenteredImageItemBuilder id(CharSequence key1,
      CharSequence... otherKeys);

  SettingsCenteredImageItemBuilder id(CharSequence key1,
      long key2);

  SettingsCenteredImageItemBuilder layout(int layoutRes);

  SettingsCenteredImageItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name SettingsCenteredImageItem_ and its Holder, so a callback receives the
   * concrete model and holder.
   */
  SettingsCenteredImageItemBuilder onBind(
      OnModelBoundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener);

  SettingsCenteredImageItemBuilder onUnbind(
      OnModelUnboundListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener);

  SettingsCenteredImageItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener);

  SettingsCenteredImageItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsCenteredImageItem_, SettingsCenteredImageItem.Holder> listener);

  /**
   * The drawable is a plain int; the implementing model resets it to 0.
   */
  SettingsCenteredImageItemBuilder drawableRes(int drawableRes);
}
