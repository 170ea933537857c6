/*
 * Fills the injected fields of a CrossSigningSettingsFragment.
 */
package im.vector.app.features.settings.crosssigning;

public interface CrossSigningSettingsFragment_GeneratedInjector {
  void injectCrossSigningSettingsFragment(CrossSigningSettingsFragment crossSigningSettingsFragment);
}
