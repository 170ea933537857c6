package im.vector.app.core.di;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import im.vector.app.features.settings.VectorLocale;
import ringtone.RingtoneUtils;

/** The singletons of settings and personal center (P08), created lazily: a provider's lambda runs at its first get(). */
public final class SettingsBindings {

  private final SingletonC c;

  /** The app's locale; VectorApplication calls its init() at the start. */
  public final Provider<VectorLocale> vectorLocale;

  /** The ringtone of incoming calls. */
  public final Provider<RingtoneUtils> ringtoneUtils;

  SettingsBindings(SingletonC c) {
    this.c = c;
    ringtoneUtils = DoubleCheck.provider(() -> new RingtoneUtils(c.common.context.get()));
    vectorLocale = DoubleCheck.provider(() -> new VectorLocale(c.common.context.get(), c.common.vectorLocaleProvider.get()));
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
