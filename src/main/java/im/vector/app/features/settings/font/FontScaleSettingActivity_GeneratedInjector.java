package im.vector.app.features.settings.font;

/** What Hilt_FontScaleSettingActivity casts its component to; SettingsActivityInjectors implements it. */
public interface FontScaleSettingActivity_GeneratedInjector {
  void injectFontScaleSettingActivity(FontScaleSettingActivity activity);
}
