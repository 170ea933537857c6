/*
 * Sets the controller field of an existing LocalePickerFragment. injectMembers fetches a
 * controller from the provider and hands it to injectController, which writes the field directly.
 * Injection must run before the fragment uses its controller.
 */
package im.vector.app.features.settings.locale;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocalePickerFragment_MembersInjector implements MembersInjector<LocalePickerFragment> {
  private final Provider<LocalePickerController> controllerProvider;

  public LocalePickerFragment_MembersInjector(Provider<LocalePickerController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<LocalePickerFragment> create(
      Provider<LocalePickerController> controllerProvider) {
    return new LocalePickerFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(LocalePickerFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(LocalePickerFragment instance,
      LocalePickerController controller) {
    // This is a direct field write, so the field must be visible from this package.
    instance.controller = controller;
  }
}
