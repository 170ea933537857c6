/*
 * Injects a SelectChildrenController into the controller field of an already created
 * SpaceLeaveAdvancedFragment. injectMembers takes one value from the provider per call and sets it
 * through injectController. injectController can also be called on its own by a caller that
 * already holds a controller.
 */
package im.vector.app.features.spaces.leave;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SpaceLeaveAdvancedFragment_MembersInjector implements MembersInjector<SpaceLeaveAdvancedFragment> {
  private final Provider<SelectChildrenController> controllerProvider;

  public SpaceLeaveAdvancedFragment_MembersInjector(
      Provider<SelectChildrenController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<SpaceLeaveAdvancedFragment> create(
      Provider<SelectChildrenController> controllerProvider) {
    return new SpaceLeaveAdvancedFragment_MembersInjector(controllerProvider);
  }

  public void injectMembers(SpaceLeaveAdvancedFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(SpaceLeaveAdvancedFragment instance,
      SelectChildrenController controller) {
    // The field is assigned directly, so a second injection replaces the earlier controller.
    instance.controller = controller;
  }
}
