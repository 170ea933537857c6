package im.vector.app.features.settings.devices.v2.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import resources.ColorProvider;
import resources.DrawableProvider;
import resources.StringProvider;

import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel;

import kotlin.jvm.functions.Function1;

/**
 * Chainable setters for an OtherSessionItem model; each returns the builder so calls can be strung
 * together while the model is built.
 */
public interface OtherSessionItemBuilder {
  OtherSessionItemBuilder deviceType(DeviceType device_type);

  OtherSessionItemBuilder roomEncryptionTrustLevel(
      RoomEncryptionTrustLevel room_encryption_trust_level);

  OtherSessionItemBuilder sessionName(String session_name);

  OtherSessionItemBuilder sessionDescription(String session_description);

  /**
   * Boxed so it can be left null; model equality compares it by value with equals, not by
   * identity.
   */
  OtherSessionItemBuilder sessionDescriptionColor(Integer session_description_color);

  OtherSessionItemBuilder sessionDescriptionDrawable(Drawable session_description_drawable);

  OtherSessionItemBuilder stringProvider(StringProvider string_provider);

  OtherSessionItemBuilder colorProvider(ColorProvider color_provider);

  OtherSessionItemBuilder drawableProvider(DrawableProvider drawable_provider);

  OtherSessionItemBuilder selected(boolean selected);

  OtherSessionItemBuilder ipAddress(String ip_address);

  /**
   * Only whether a click listener is set affects model equality, so replacing one non-null
   * listener with another does not make the model differ.
   */
  OtherSessionItemBuilder clickListener(Function1<? super View, Unit> click_listener);

  /**
   * Variant whose listener receives the model and its holder; passing null clears the long-click
   * listener.
   */
  OtherSessionItemBuilder onLongClickListener(
      OnModelLongClickListener<OtherSessionItem_, OtherSessionItem.Holder> on_long_click_listener);

  /**
   * Plain view variant; stored as given and replaces any long-click listener set earlier through
   * either overload.
   */
  OtherSessionItemBuilder onLongClickListener(
      View.OnLongClickListener on_long_click_listener);

  /**
   * Set a hook that will be called when this model is bound to a view.
   */
  OtherSessionItemBuilder onBind(
      OnModelBoundListener<OtherSessionItem_, OtherSessionItem.Holder> onModelBoundListener);

  /**
   * Set a hook that will be called when this model is unbound from a view.
   */
  OtherSessionItemBuilder onUnbind(
      OnModelUnboundListener<OtherSessionItem_, OtherSessionItem.Holder> onModelUnboundListener);

  /**
   * Set a hook that will be called when this model's visibility state changes.
   */
  OtherSessionItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OtherSessionItem_, OtherSessionItem.Holder> onModelVisibilityStateChangedListener);

  /**
   * Set a hook that will be called when this model's visibility changes.
   */
  OtherSessionItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OtherSessionItem_, OtherSessionItem.Holder> onModelVisibilityChangedListener);

  /**
   * Add an ID to this model
   */
  OtherSessionItemBuilder id(long id);

  /**
   * Add an ID to this model
   */
  OtherSessionItemBuilder id(long id1, long id2);

  /**
   * Add an ID to this model
   */
  OtherSessionItemBuilder id(CharSequence key);

  /**
   * Add an ID to this model
   */
  OtherSessionItemBuilder id(CharSequence key, long id);

  /**
   * Add an ID to this model
   */
  OtherSessionItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Add an ID to this model
   */
  OtherSessionItemBuilder id(Number... ids);

  /**
   * Set the layout for this model
   */
  OtherSessionItemBuilder layout(int layoutRes);

  /**
   * Set a custom span size override for this model
   */
  OtherSessionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
