package app.settings3;

/** A store of the app's settings; SettingsStore is one. */
public interface SettingsApi {
}
