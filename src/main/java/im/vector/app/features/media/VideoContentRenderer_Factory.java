/*
 * Produces VideoContentRenderer objects from a DocumentReader, an ActiveSessionHolder and an
 * ErrorFormatter. The constructor stores the three providers. get reads each provider once and
 * hands the values, in constructor order, to newInstance. No instance is kept, so each get builds
 * a new renderer. The static create and newInstance mirror the constructors for callers that skip
 * the providers.
 */
package im.vector.app.features.media;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

import error.ErrorFormatter;

import app.document.DocumentReader;

public final class VideoContentRenderer_Factory implements Factory<VideoContentRenderer> {
  /**
   * Provides the DocumentReader passed as the renderer's first argument, called localFilesHelper
   * in newInstance.
   */
  private final Provider<DocumentReader> localFilesHelperProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public VideoContentRenderer_Factory(Provider<DocumentReader> localFilesHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.localFilesHelperProvider = localFilesHelperProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public VideoContentRenderer get() {
    // Provider calls run left to right; a failure in an earlier one means the later providers are
    // never reached.
    return newInstance(localFilesHelperProvider.get(), activeSessionHolderProvider.get(), errorFormatterProvider.get());
  }

  public static VideoContentRenderer_Factory create(
      Provider<DocumentReader> localFilesHelperProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new VideoContentRenderer_Factory(localFilesHelperProvider, activeSessionHolderProvider, errorFormatterProvider);
  }

  public static VideoContentRenderer newInstance(DocumentReader localFilesHelper,
      ActiveSessionHolder activeSessionHolder, ErrorFormatter errorFormatter) {
    return new VideoContentRenderer(localFilesHelper, activeSessionHolder, errorFormatter);
  }
}
