/*
 * Declares a chain of setters for a settings text-field row model, each returning the builder so
 * that calls can be chained. The row is configured by its id, layout, span size and lifecycle
 * listeners, and then by its field properties.
 */
package im.vector.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to allow building the properties of SettingsEditTextItem_.
 */
public interface SettingsEditTextItemBuilder {
  SettingsEditTextItemBuilder id(long p0);

  SettingsEditTextItemBuilder id(long p0, long p1);

  SettingsEditTextItemBuilder id(CharSequence p0);

  SettingsEditTextItemBuilder id(CharSequence p0, long p1);

  SettingsEditTextItemBuilder id(CharSequence p0, CharSequence... p1);

  SettingsEditTextItemBuilder id(Number... p0);

  SettingsEditTextItemBuilder layout(int p0);

  /**
   * The listener types are bound to the concrete model and its holder.
   */
  SettingsEditTextItemBuilder onBind(
      OnModelBoundListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> p0);

  SettingsEditTextItemBuilder onUnbind(
      OnModelUnboundListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> p0);

  SettingsEditTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> p0);

  SettingsEditTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> p0);

  SettingsEditTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * Field properties: the texts shown around the input, a progress flag, the input type, a
   * listener for interaction, a focus request and the current value.
   */
  SettingsEditTextItemBuilder descriptionText(String p0);

  SettingsEditTextItemBuilder errorText(String p0);

  SettingsEditTextItemBuilder hint(String p0);

  SettingsEditTextItemBuilder inProgress(boolean p0);

  /**
   * The input type is boxed, so callers can pass null as well as a number.
   */
  SettingsEditTextItemBuilder inputType(Integer p0);

  SettingsEditTextItemBuilder interactionListener(
      SettingsEditTextItem.Listener p0);

  SettingsEditTextItemBuilder requestFocus(boolean p0);

  SettingsEditTextItemBuilder value(String p0);
}
