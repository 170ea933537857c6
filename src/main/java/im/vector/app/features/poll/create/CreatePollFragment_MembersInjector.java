/*
 * Injects a CreatePollController into a CreatePollFragment's controller field: injectMembers()
 * fetches one from the provider and delegates to the static injectController(), which can also be
 * called with a controller the caller already holds.
 */
package im.vector.app.features.poll.create;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CreatePollFragment_MembersInjector implements MembersInjector<CreatePollFragment> {
  private final Provider<CreatePollController> controllerProvider;

  public CreatePollFragment_MembersInjector(Provider<CreatePollController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<CreatePollFragment> create(
      Provider<CreatePollController> controllerProvider) {
    return new CreatePollFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(CreatePollFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(CreatePollFragment instance,
      CreatePollController controller) {
    // Assigns the field directly with no null check, so a null controller would be stored as is.
    instance.controller = controller;
  }
}
