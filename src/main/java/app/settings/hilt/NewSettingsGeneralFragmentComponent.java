/*
 * Declares the injection entry point that fills in a NewSettingsGeneralFragment's members.
 */
package app.settings.hilt;

import com.calbenex.app.features.settings.general.NewSettingsGeneralFragment;

public interface NewSettingsGeneralFragmentComponent {
    void inject(NewSettingsGeneralFragment fragment);
}
