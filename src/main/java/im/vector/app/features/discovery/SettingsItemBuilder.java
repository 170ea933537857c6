/*
 * Declares the chainable setters that configure a SettingsItem model. Title and description can
 * each be given as text or as a nullable Integer resource id. It also covers a click handler, the
 * four bind, unbind and visibility listeners typed on SettingsItem_ and its Holder, the id
 * overloads, layout and span size. Each method returns the builder, so calls can be chained.
 */
package im.vector.app.features.discovery;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Builder for configuring {@link SettingsItem}
 */
public interface SettingsItemBuilder {
  SettingsItemBuilder title(String title);

  /**
   * Declared as Integer rather than int, so callers can pass null.
   */
  SettingsItemBuilder titleResId(Integer titleResId);

  SettingsItemBuilder description(String description);

  SettingsItemBuilder descriptionResId(Integer descriptionResId);

  /**
   * A Kotlin function that receives the clicked View and returns Unit.
   */
  SettingsItemBuilder itemClickListener(
      Function1<? super View, Unit> itemClickListener);

  /**
   * Listener types name SettingsItem_ and its Holder, so callbacks receive the concrete model.
   */
  SettingsItemBuilder onBind(OnModelBoundListener<SettingsItem_, SettingsItem.Holder> listener);

  SettingsItemBuilder onUnbind(OnModelUnboundListener<SettingsItem_, SettingsItem.Holder> listener);

  SettingsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsItem_, SettingsItem.Holder> listener);

  SettingsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsItem_, SettingsItem.Holder> listener);

  /**
   * The id overloads accept longs, char sequences, mixes of the two or a Number array.
   */
  SettingsItemBuilder id(long id);

  SettingsItemBuilder id(long id0, long id1);

  SettingsItemBuilder id(CharSequence key);

  SettingsItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SettingsItemBuilder id(CharSequence key0, long key1);

  SettingsItemBuilder id(Number... ids);

  SettingsItemBuilder layout(int layoutRes);

  SettingsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
