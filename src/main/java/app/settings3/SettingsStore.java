/*
 * Holds one SettingsBackend, built from the constructor's Boolean, in a public field.
 */
package app.settings3;

import app.settings.SettingsBackend;

public class SettingsStore implements SettingsApi{

    public final SettingsBackend store;

    public SettingsStore(Boolean def){
        store = new SettingsBackend(def);
    }
}
