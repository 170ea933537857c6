/*
 * Creates UploadsMediaController instances for Dagger from providers of an error formatter, image
 * renderer, string provider and dimension converter. get reads each provider once per call and
 * passes the values to the constructor through newInstance.
 */
package im.vector.app.features.roomprofile.uploads.media;

import dagger.internal.Factory;

import im.vector.app.features.media.ImageContentRenderer;

import javax.inject.Provider;

import resources.StringProvider;

import utils.DimensionConverter;

import error.ErrorFormatter;

public final class UploadsMediaController_Factory implements Factory<UploadsMediaController> {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  /**
   * Keeps the providers only; dependencies are fetched lazily in get.
   */
  public UploadsMediaController_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<StringProvider> stringProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.stringProvider = stringProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public UploadsMediaController get() {
    // Values are taken in constructor order: error formatter, renderer, strings, then dimensions;
    // each call yields a new controller.
    return newInstance(errorFormatterProvider.get(), imageContentRendererProvider.get(), stringProvider.get(), dimensionConverterProvider.get());
  }

  /**
   * Static entry point used when wiring the graph, equivalent to the constructor.
   */
  public static UploadsMediaController_Factory create(
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<StringProvider> stringProvider, Provider<DimensionConverter> dimensionConverterProvider) {
    return new UploadsMediaController_Factory(errorFormatterProvider, imageContentRendererProvider, stringProvider, dimensionConverterProvider);
  }

  /**
   * Builds a controller from values already in hand, bypassing providers.
   */
  public static UploadsMediaController newInstance(ErrorFormatter errorFormatter,
      ImageContentRenderer imageContentRenderer, StringProvider stringProvider,
      DimensionConverter dimensionConverter) {
    return new UploadsMediaController(errorFormatter, imageContentRenderer, stringProvider, dimensionConverter);
  }
}
