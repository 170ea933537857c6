package app.settings.inject;

import com.calbenex.app.features.settings.voip.NewSettingsVoiceVideoFragment;

import ringtone.RingtoneUtils;

import dagger.MembersInjector;

public final class VoiceVideoFragmentInjector implements MembersInjector<NewSettingsVoiceVideoFragment> {

  /**
   * This assigns the ringtoneUtils field directly, so that field must stay writable from this
   * package.
   */
  public static void injectDependency(NewSettingsVoiceVideoFragment instance, RingtoneUtils util) {
    instance.ringtoneUtils = util;
  }

}
