/*
 * Creates ImageContentRenderer objects from a DocumentReader, an ActiveSessionHolder and a
 * DimensionConverter. The three providers are kept from construction. get reads each provider once
 * and passes the values through newInstance to the renderer constructor in that order. The static
 * create and newInstance let callers build either the factory or a renderer directly.
 */
package im.vector.app.features.media;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

import app.document.DocumentReader;

import utils.DimensionConverter;

public final class ImageContentRenderer_Factory implements Factory<ImageContentRenderer> {
  /**
   * Supplies the DocumentReader that becomes the renderer's first constructor argument, named
   * localFilesHelper there.
   */
  private final Provider<DocumentReader> localFilesHelperProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  public ImageContentRenderer_Factory(Provider<DocumentReader> localFilesHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    this.localFilesHelperProvider = localFilesHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public ImageContentRenderer get() {
    // Every get call yields a new renderer, because nothing here stores the result.
    return newInstance(localFilesHelperProvider.get(), activeSessionHolderProvider.get(), dimensionConverterProvider.get());
  }

  public static ImageContentRenderer_Factory create(
      Provider<DocumentReader> localFilesHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<DimensionConverter> dimensionConverterProvider) {
    return new ImageContentRenderer_Factory(localFilesHelperProvider, activeSessionHolderProvider, dimensionConverterProvider);
  }

  public static ImageContentRenderer newInstance(DocumentReader localFilesHelper,
      ActiveSessionHolder activeSessionHolder, DimensionConverter dimensionConverter) {
    return new ImageContentRenderer(localFilesHelper, activeSessionHolder, dimensionConverter);
  }
}
