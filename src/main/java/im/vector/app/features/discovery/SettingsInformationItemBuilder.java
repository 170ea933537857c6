/*
 * Declares the chainable setters that configure a SettingsInformationItem model: message text,
 * text colour, the four bind, unbind and visibility listeners, the id overloads, layout and span
 * size. SettingsInformationItem_ implements this interface, and each method there returns the
 * model itself.
 */
package im.vector.app.features.discovery;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for configuring {@link SettingsInformationItem}
 */
public interface SettingsInformationItemBuilder {
  /**
   * The implementation compares the text by value in equals, and reset restores it to null.
   */
  SettingsInformationItemBuilder message(String message);

  /**
   * Stored as an int and compared directly, with reset returning it to 0.
   */
  SettingsInformationItemBuilder textColor(int textColor);

  /**
   * Listener types name SettingsInformationItem_ and its Holder, so callbacks receive the concrete
   * model.
   */
  SettingsInformationItemBuilder onBind(
      OnModelBoundListener<SettingsInformationItem_, SettingsInformationItem.Holder> listener);

  SettingsInformationItemBuilder onUnbind(
      OnModelUnboundListener<SettingsInformationItem_, SettingsInformationItem.Holder> listener);

  SettingsInformationItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsInformationItem_, SettingsInformationItem.Holder> listener);

  SettingsInformationItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsInformationItem_, SettingsInformationItem.Holder> listener);

  /**
   * The id overloads, layout and span size delegate to the matching EpoxyModel methods in the
   * implementation.
   */
  SettingsInformationItemBuilder id(long id);

  SettingsInformationItemBuilder id(long id0, long id1);

  SettingsInformationItemBuilder id(CharSequence key);

  SettingsInformationItemBuilder id(CharSequence key, CharSequence... otherKeys);

  SettingsInformationItemBuilder id(CharSequence key0, long key1);

  SettingsInformationItemBuilder id(Number... ids);

  SettingsInformationItemBuilder layout(int layoutRes);

  SettingsInformationItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
