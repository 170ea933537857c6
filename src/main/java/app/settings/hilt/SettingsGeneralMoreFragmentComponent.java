/*
 * Declares the injection entry point that fills in a SettingsGeneralMoreFragment's members.
 */
package app.settings.hilt;

import com.calbenex.app.features.settings.general.SettingsGeneralMoreFragment;

public interface SettingsGeneralMoreFragmentComponent {
    void inject(SettingsGeneralMoreFragment fragment);
}
