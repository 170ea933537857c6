/*
 * Injects the RingtoneUtils dependency into a NewSettingsVoiceVideoFragment. injectMembers asks
 * the provider for a value on each call and passes it to the static helper, which writes the
 * fragment's field directly.
 */
package app.settings.inject;

import com.calbenex.app.features.settings.voip.NewSettingsVoiceVideoFragment;

import ringtone.RingtoneUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceVideoFragmentInjector implements MembersInjector<NewSettingsVoiceVideoFragment> {
  private final Provider<RingtoneUtils> ringtoneUtilsProvider;

  public VoiceVideoFragmentInjector(Provider<RingtoneUtils> ringtoneUtilsProvider) {
    this.ringtoneUtilsProvider = ringtoneUtilsProvider;
  }

  @Override
  public void injectMembers(NewSettingsVoiceVideoFragment instance) {
    injectDependency(instance, ringtoneUtilsProvider.get());
  }

  public static void injectDependency(NewSettingsVoiceVideoFragment instance, RingtoneUtils util) {
    instance.ringtoneUtils = util;
  }

}
