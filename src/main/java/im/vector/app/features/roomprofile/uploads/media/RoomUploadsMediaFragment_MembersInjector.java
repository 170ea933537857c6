/*
 * Fills the two injected fields of a RoomUploadsMediaFragment, the upload controller and the
 * DimensionConverter, from Dagger providers. The providers are kept at construction and only read
 * when injectMembers runs, so each injection takes fresh values from them.
 */
package im.vector.app.features.roomprofile.uploads.media;

import javax.inject.Provider;

import utils.DimensionConverter;

import dagger.MembersInjector;

public final class RoomUploadsMediaFragment_MembersInjector implements MembersInjector<RoomUploadsMediaFragment> {
  private final Provider<UploadsMediaController> controllerProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  /**
   * Only stores the providers; no controller or converter is obtained until injectMembers is
   * called.
   */
  public RoomUploadsMediaFragment_MembersInjector(Provider<UploadsMediaController> controllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.controllerProvider = controllerProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  public static MembersInjector<RoomUploadsMediaFragment> create(
      Provider<UploadsMediaController> controllerProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new RoomUploadsMediaFragment_MembersInjector(controllerProvider, dimensionConverterProvider);
  }

  @Override
  public void injectMembers(RoomUploadsMediaFragment instance) {
    // Each provider is asked for a value on every injection, so whether two fragments share a
    // controller depends on the provider's scope, not on this class.
    injectController(instance, controllerProvider.get());
    injectDimensionConverter(instance, dimensionConverterProvider.get());
  }

  /**
   * Writes straight to the fragment field, which therefore must not be private; tests or other
   * injectors can pass a chosen controller without a provider.
   */
  public static void injectController(RoomUploadsMediaFragment instance,
      UploadsMediaController controller) {
    instance.controller = controller;
  }

  public static void injectDimensionConverter(RoomUploadsMediaFragment instance,
      DimensionConverter dimensionConverter) {
    instance.dimensionConverter = dimensionConverter;
  }
}
