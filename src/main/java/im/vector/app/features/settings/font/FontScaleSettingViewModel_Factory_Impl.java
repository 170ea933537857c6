/*
 * Adapts FontScaleSettingViewModel_Factory to the FontScaleSettingViewModel.Factory interface.
 * Each create(initialState) call is forwarded unchanged to the delegate's get.
 */
package im.vector.app.features.settings.font;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FontScaleSettingViewModel_Factory_Impl implements FontScaleSettingViewModel.Factory {
  private final FontScaleSettingViewModel_Factory delegateFactory;

  public FontScaleSettingViewModel_Factory_Impl(FontScaleSettingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FontScaleSettingViewModel create(FontScaleSettingViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<FontScaleSettingViewModel.Factory> create(
      FontScaleSettingViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same Impl object on every get, so every request for the
    // Factory shares one delegate.
    return InstanceFactory.create(new FontScaleSettingViewModel_Factory_Impl(delegateFactory));
  }
}
