/*
 * Gives a VectorSettingsVoiceVideoFragment its single RingtoneUtils dependency: the Provider is
 * stored at construction and read once each time injectMembers runs.
 */
package im.vector.app.features.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ringtone.RingtoneUtils;

public final class VectorSettingsVoiceVideoFragment_MembersInjector implements MembersInjector<VectorSettingsVoiceVideoFragment> {
  private final Provider<RingtoneUtils> ringtoneUtilsProvider;

  public VectorSettingsVoiceVideoFragment_MembersInjector(
      Provider<RingtoneUtils> ringtoneUtilsProvider) {
    this.ringtoneUtilsProvider = ringtoneUtilsProvider;
  }

  public static MembersInjector<VectorSettingsVoiceVideoFragment> create(
      Provider<RingtoneUtils> ringtoneUtilsProvider) {
    return new VectorSettingsVoiceVideoFragment_MembersInjector(ringtoneUtilsProvider);
  }

  @Override
  public void injectMembers(VectorSettingsVoiceVideoFragment instance) {
    // A second call fetches again and replaces the value the field held before.
    injectRingtoneUtils(instance, ringtoneUtilsProvider.get());
  }

  public static void injectRingtoneUtils(VectorSettingsVoiceVideoFragment instance,
      RingtoneUtils ringtoneUtils) {
    instance.ringtoneUtils = ringtoneUtils;
  }
}
