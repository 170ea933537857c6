/*
 * Declares the chained setters used to configure a settings button list item: identity, layout,
 * lifecycle and visibility listeners, span sizing, and the button's color provider, title, style
 * and click callback. Each method returns the builder so settings can be chained. The listener
 * types are tied to SettingsButtonItem_ and its Holder.
 */
package im.vector.app.features.discovery;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import im.vector.app.core.epoxy.attributes.ButtonStyle;

import resources.ColorProvider;

import kotlin.jvm.functions.Function1;

/**
 * Builder interface for creating Epoxy items.
*/
public interface SettingsButtonItemBuilder {

  SettingsButtonItemBuilder id(long id);

  SettingsButtonItemBuilder id(long id1, long id2);

  SettingsButtonItemBuilder id(CharSequence key);

  SettingsButtonItemBuilder id(CharSequence key, long id1);

  SettingsButtonItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SettingsButtonItemBuilder id(Number... ids);

  SettingsButtonItemBuilder layout(int layoutRes);

  SettingsButtonItemBuilder onBind(
      OnModelBoundListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener);

  SettingsButtonItemBuilder onUnbind(
      OnModelUnboundListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener);

  SettingsButtonItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener);

  SettingsButtonItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsButtonItem_, SettingsButtonItem.Holder> listener);

  SettingsButtonItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SettingsButtonItemBuilder colorProvider(ColorProvider colorProvider);

  /**
   * The title can be given as plain text here or as a resource id through buttonTitleId.
   */
  SettingsButtonItemBuilder buttonTitle(String buttonTitle);

  /**
   * The id is a boxed Integer, so a caller can pass null as well as a resource id.
   */
  SettingsButtonItemBuilder buttonTitleId(Integer buttonTitleId);

  SettingsButtonItemBuilder buttonStyle(ButtonStyle buttonStyle);

  /**
   * The click callback takes the clicked View and returns Unit, the Java shape of a Kotlin (View)
   * -> Unit lambda.
   */
  SettingsButtonItemBuilder buttonClickListener(
      Function1<? super View, Unit> buttonClickListener);
}
