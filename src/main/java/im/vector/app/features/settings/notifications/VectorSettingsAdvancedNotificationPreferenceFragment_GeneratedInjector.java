package im.vector.app.features.settings.notifications;

/** Hilt_VectorSettingsAdvancedNotificationPreferenceFragment.inject casts its component to this type. */
public interface VectorSettingsAdvancedNotificationPreferenceFragment_GeneratedInjector {
  void injectVectorSettingsAdvancedNotificationPreferenceFragment(VectorSettingsAdvancedNotificationPreferenceFragment fragment);
}
