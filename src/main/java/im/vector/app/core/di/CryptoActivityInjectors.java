package im.vector.app.core.di;

import im.vector.app.features.pin.PinActivity;
import im.vector.app.features.pin.PinActivity_GeneratedInjector;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionActivity;
import im.vector.app.features.settings.devices.v2.rename.RenameSessionActivity_GeneratedInjector;

/** Injects the activities of crypto, verification, sessions and lock screen (P09); ActivityC implements it. */
public interface CryptoActivityInjectors extends
    PinActivity_GeneratedInjector,
    RenameSessionActivity_GeneratedInjector {

  ActivityC activityC();

  @Override
  default void injectPinActivity(PinActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }

  @Override
  default void injectRenameSessionActivity(RenameSessionActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }
}
