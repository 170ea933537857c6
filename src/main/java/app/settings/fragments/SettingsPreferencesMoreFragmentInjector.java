/*
 * Static setters that each write one dependency into the matching field of a
 * SettingsPreferencesMoreFragment. The class holds no state and is abstract, so its methods are
 * called directly on an existing fragment, in any order. Each setter overwrites its field without
 * checks, including with null, so a later call replaces an earlier value.
 */
package app.settings.fragments;

import com.calbenex.app.features.settings.preferences.SettingsPreferencesMoreFragment;

import dagger.MembersInjector;

import im.vector.app.features.VectorFeatures;
import im.vector.app.features.settings.FontScalePreferences;
import im.vector.app.features.settings.VectorLocale;
import im.vector.app.features.settings.VectorPreferences;

public abstract class SettingsPreferencesMoreFragmentInjector implements MembersInjector<SettingsPreferencesMoreFragment> {
  public static void injectVectorPreferences(SettingsPreferencesMoreFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  public static void injectVectorLocale(SettingsPreferencesMoreFragment instance,
      VectorLocale vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }

  public static void injectFontScalePreferences(SettingsPreferencesMoreFragment instance,
      FontScalePreferences fontScalePreferences) {
    instance.fontScalePreferences = fontScalePreferences;
  }

  public static void injectVectorFeatures(SettingsPreferencesMoreFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }
}
