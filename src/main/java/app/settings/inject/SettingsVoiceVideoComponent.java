/*
 * Lets a component inject dependencies into the voice and video settings fragment.
 */
package app.settings.inject;

import com.calbenex.app.features.settings.voip.NewSettingsVoiceVideoFragment;

public interface SettingsVoiceVideoComponent {
  void injectVoiceVideoFragment(NewSettingsVoiceVideoFragment fragment);
}
