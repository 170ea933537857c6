package im.vector.app.core.di;

import im.vector.app.features.settings.font.FontScaleSettingActivity;
import im.vector.app.features.settings.font.FontScaleSettingActivity_GeneratedInjector;

/** Injects the activities of settings and personal center (P08); ActivityC implements it. */
public interface SettingsActivityInjectors extends
    FontScaleSettingActivity_GeneratedInjector {

  ActivityC activityC();

  @Override
  default void injectFontScaleSettingActivity(FontScaleSettingActivity a) {
    activityC().injectVectorBaseActivityFields(a);
  }
}
