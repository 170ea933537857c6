/*
 * Declares one chainable setter per DeviceItem property, plus Epoxy's usual id, layout, listener
 * and span options. Each setter returns the builder, so a controller can set up a row in one
 * expression.
 */
package im.vector.app.features.settings.devices;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo;
import org.gallarel.android.sdk.api.session.crypto.model.DeviceTrustLevel;
import resources.ColorProvider;
import utils.DimensionConverter;

/** Chainable setters for a DeviceItem model. */
public interface DeviceItemBuilder {
  /**
   * colorProvider, deviceInfo and dimensionConverter fill lateinit properties, so a row built
   * without them throws when bound.
   */
  DeviceItemBuilder colorProvider(ColorProvider colorProvider);
  DeviceItemBuilder currentDevice(boolean currentDevice);
  DeviceItemBuilder detailedMode(boolean detailedMode);
  DeviceItemBuilder deviceInfo(DeviceInfo deviceInfo);
  DeviceItemBuilder dimensionConverter(DimensionConverter dimensionConverter);
  DeviceItemBuilder e2eCapable(boolean e2eCapable);
  DeviceItemBuilder itemClickAction(Function1<? super View, Unit> itemClickAction);
  DeviceItemBuilder lastSeenFormatted(String lastSeenFormatted);
  DeviceItemBuilder legacyMode(boolean legacyMode);
  /**
   * A null trust level is accepted and shows the session as unverified.
   */
  DeviceItemBuilder trusted(DeviceTrustLevel trusted);
  DeviceItemBuilder trustedSession(boolean trustedSession);
  DeviceItemBuilder onBind(OnModelBoundListener<DeviceItem_, DeviceItem.Holder> listener);
  DeviceItemBuilder onUnbind(OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> listener);
  DeviceItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> listener);
  DeviceItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> listener);
  /**
   * Whichever overload is used, each model in one Epoxy build needs its own id, for example the
   * session's device id.
   */
  DeviceItemBuilder id(long id);
  DeviceItemBuilder id(long id1, long id2);
  DeviceItemBuilder id(CharSequence key);
  DeviceItemBuilder id(CharSequence key, long id);
  DeviceItemBuilder id(CharSequence key, CharSequence... otherKeys);
  DeviceItemBuilder id(Number... ids);
  /**
   * Replaces the item_device layout given in DeviceItem's constructor.
   */
  DeviceItemBuilder layout(int layoutRes);
  DeviceItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
