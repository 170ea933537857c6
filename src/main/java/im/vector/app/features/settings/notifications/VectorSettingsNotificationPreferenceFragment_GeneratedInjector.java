package im.vector.app.features.settings.notifications;

/** Hilt_VectorSettingsNotificationPreferenceFragment.inject casts its component to this type. */
public interface VectorSettingsNotificationPreferenceFragment_GeneratedInjector {
  void injectVectorSettingsNotificationPreferenceFragment(VectorSettingsNotificationPreferenceFragment fragment);
}
