/*
 * Lists the chainable calls that set up a settings info row in a list: id and layout, a click
 * handler written as a Kotlin function that takes the clicked View, helper text given either as a
 * string or as a nullable resource id, an optional compound drawable with a flag that shows it,
 * Epoxy lifecycle listeners, and span-size override.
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
 * Builder interface for {@link SettingsInfoItem_} models.
 */
public interface SettingsInfoItemBuilder {
  SettingsInfoItemBuilder id(long id);

  SettingsInfoItemBuilder id(Number... ids);

  SettingsInfoItemBuilder id(long id1, long id2);

  SettingsInfoItemBuilder id(CharSequence key);

  /**
   * Passing one or more keys lets a row's id be built from several strings instead of a single
   * number.
   */
  SettingsInfoItemBuilder id(CharSequence key1, CharSequence... key2);

  SettingsInfoItemBuilder id(CharSequence key, long id1);

  SettingsInfoItemBuilder layout(int layoutRes);

  SettingsInfoItemBuilder itemClickListener(Function1<? super View, Unit> itemClickListener);

  SettingsInfoItemBuilder helperText(String helperText);

  /**
   * The resource id is a boxed Integer, so it can be left unset (null) next to the plain helper
   * text string.
   */
  SettingsInfoItemBuilder helperTextResId(Integer helperTextResId);

  SettingsInfoItemBuilder compoundDrawable(int compoundDrawable);

  SettingsInfoItemBuilder showCompoundDrawable(boolean showCompoundDrawable);

  /**
   * These listener types are tied to SettingsInfoItem_ and its Holder, so callbacks receive the
   * concrete model and its holder.
   */
  SettingsInfoItemBuilder onBind(OnModelBoundListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder onUnbind(OnModelUnboundListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsInfoItem_, SettingsInfoItem.Holder> listener);

  SettingsInfoItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
