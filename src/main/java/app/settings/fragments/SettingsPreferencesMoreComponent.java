/*
 * Declares the one injection method that SettingsPreferencesMoreFragmentBase.inject calls on its
 * fragment component.
 */
package app.settings.fragments;

import com.calbenex.app.features.settings.preferences.SettingsPreferencesMoreFragment;

public interface SettingsPreferencesMoreComponent {
  void injectSettingsPreferencesMoreFragment(SettingsPreferencesMoreFragment settingsPreferencesMoreFragment);
}
