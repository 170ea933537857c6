package im.vector.app.core.di;

/** Injects the activities of settings and personal center (P08); ActivityC implements it. */
public interface SettingsActivityInjectors {

  ActivityC activityC();
}
