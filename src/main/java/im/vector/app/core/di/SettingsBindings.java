package im.vector.app.core.di;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import im.vector.app.features.settings.VectorLocale;
import im.vector.app.features.settings.locale.LocalePickerController;
import im.vector.app.features.settings.locale.LocalePickerController_Factory;
import im.vector.app.features.settings.locale.LocalePickerViewModel;
import im.vector.app.features.settings.locale.LocalePickerViewModel_Factory;
import im.vector.app.features.settings.locale.LocalePickerViewModel_Factory_Impl;
import ringtone.RingtoneUtils;

/** The singletons of settings and personal center (P08), created lazily: a provider's lambda runs at its first get(). */
public final class SettingsBindings {

  private final SingletonC c;

  /** The app's locale; VectorApplication calls its init() at the start. */
  public final Provider<VectorLocale> vectorLocale;

  /** The ringtone of incoming calls. */
  public final Provider<RingtoneUtils> ringtoneUtils;

  public final Provider<LocalePickerController> localePickerController;

  SettingsBindings(SingletonC c) {
    this.c = c;
    vectorLocale = DoubleCheck.provider(() -> new VectorLocale(c.common.context.get(), c.common.vectorLocaleProvider.get()));
    ringtoneUtils = DoubleCheck.provider(() -> new RingtoneUtils(c.common.context.get()));
    localePickerController = LocalePickerController_Factory.create(c.common.vectorPreferences,
        c.common.stringProvider, c.common.errorFormatter, vectorLocale);
  }

  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
    factories.put(LocalePickerViewModel.class, LocalePickerViewModel_Factory_Impl.create(
        LocalePickerViewModel_Factory.create(c.core.vectorConfiguration, vectorLocale)).get());
  }
}
