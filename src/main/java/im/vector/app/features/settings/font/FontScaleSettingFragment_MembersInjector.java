/*
 * Fills the fontListController field of a FontScaleSettingFragment that already exists.
 * injectMembers asks the held Provider for a controller and hands it to the static
 * injectFontListController, which writes the field. The fragment must be constructed first,
 * because the controller is set afterwards rather than passed to a constructor.
 */
package im.vector.app.features.settings.font;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FontScaleSettingFragment_MembersInjector implements MembersInjector<FontScaleSettingFragment> {
  private final Provider<FontScaleSettingController> fontListControllerProvider;

  public FontScaleSettingFragment_MembersInjector(
      Provider<FontScaleSettingController> fontListControllerProvider) {
    this.fontListControllerProvider = fontListControllerProvider;
  }

  public static MembersInjector<FontScaleSettingFragment> create(
      Provider<FontScaleSettingController> fontListControllerProvider) {
    return new FontScaleSettingFragment_MembersInjector(fontListControllerProvider);
  }

  @Override
  public void injectMembers(FontScaleSettingFragment instance) {
    injectFontListController(instance, fontListControllerProvider.get());
  }

  public static void injectFontListController(FontScaleSettingFragment instance,
      FontScaleSettingController fontListController) {
    // A plain field write, so the field cannot be private or final, and each call replaces any
    // controller set before.
    instance.fontListController = fontListController;
  }
}
