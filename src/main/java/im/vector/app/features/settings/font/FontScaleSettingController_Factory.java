/*
 * Builds FontScaleSettingController objects for Dagger. get() pulls a StringProvider from the held
 * Provider on each call and passes it to newInstance, which calls the constructor directly. create
 * only wraps the Provider in a new factory.
 */
package im.vector.app.features.settings.font;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringProvider;

public final class FontScaleSettingController_Factory implements Factory<FontScaleSettingController> {
  private final Provider<StringProvider> stringProvider;

  public FontScaleSettingController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public FontScaleSettingController get() {
    // The Provider is resolved on every call, so whether controllers share one StringProvider
    // depends on how that Provider is scoped.
    return newInstance(stringProvider.get());
  }

  public static FontScaleSettingController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new FontScaleSettingController_Factory(stringProvider);
  }

  public static FontScaleSettingController newInstance(StringProvider stringProvider) {
    return new FontScaleSettingController(stringProvider);
  }
}
