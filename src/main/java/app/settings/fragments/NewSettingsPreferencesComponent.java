/*
 * Declares the one injection method that NewSettingsPreferencesFragmentBase.inject calls on its
 * fragment component.
 */
package app.settings.fragments;

import com.calbenex.app.features.settings.preferences.NewSettingsPreferencesFragment;

public interface NewSettingsPreferencesComponent {
  void injectNewSettingsPreferencesFragment(NewSettingsPreferencesFragment newSettingsPreferencesFragment);
}
