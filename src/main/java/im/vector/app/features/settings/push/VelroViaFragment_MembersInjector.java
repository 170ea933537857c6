/*
 * Dagger members injector for VelroViaFragment. injectMembers asks its provider for a
 * VelroViaController and writes the result into the fragment's epoxyController field.
 */
package im.vector.app.features.settings.push;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the epoxyController field on a VelroViaFragment.
 */
public final class VelroViaFragment_MembersInjector implements MembersInjector<VelroViaFragment> {
  private final Provider<VelroViaController> epoxyControllerProvider;

  public VelroViaFragment_MembersInjector(
      Provider<VelroViaController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<VelroViaFragment> create(
      Provider<VelroViaController> epoxyControllerProvider) {
    return new VelroViaFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(VelroViaFragment instance) {
    // The provider is called once for each injection, so injecting two fragments fetches two
    // values.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  public static void injectEpoxyController(VelroViaFragment instance,
      VelroViaController epoxyController) {
    // A direct field write, so the field must be visible from this class in the same package. It
    // replaces any controller already set.
    instance.epoxyController = epoxyController;
  }
}
