/*
 * Writes three fields of an existing VectorAttachmentViewerActivity: activeSessionHolder,
 * dataSourceFactory and imageContentRenderer. Each field has its own provider and a static setter
 * that assigns the package-visible field directly. injectMembers fetches one value per provider
 * and calls the setters in a fixed order. The static setters allow injecting a single field with a
 * ready-made value.
 */
package im.vector.app.features.media;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VectorAttachmentViewerActivity_MembersInjector implements MembersInjector<VectorAttachmentViewerActivity> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  /**
   * Yields the AttachmentProviderFactory that the activity stores under the name
   * dataSourceFactory.
   */
  private final Provider<AttachmentProviderFactory> dataSourceFactoryProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  public VectorAttachmentViewerActivity_MembersInjector(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AttachmentProviderFactory> dataSourceFactoryProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
  }

  public static MembersInjector<VectorAttachmentViewerActivity> create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AttachmentProviderFactory> dataSourceFactoryProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider) {
    return new VectorAttachmentViewerActivity_MembersInjector(activeSessionHolderProvider, dataSourceFactoryProvider, imageContentRendererProvider);
  }

  @Override
  public void injectMembers(VectorAttachmentViewerActivity instance) {
    // Fields are set in this order: session holder, then data source factory, then image renderer.
    // If a provider throws, the fields before it are already assigned and the ones after it stay
    // unset.
    injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
    // The AttachmentProviderFactory and the activity's own ImageContentRenderer come from separate
    // provider calls, so the renderer inside the factory is not guaranteed to be the one stored
    // here.
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
    injectImageContentRenderer(instance, imageContentRendererProvider.get());
  }

  public static void injectActiveSessionHolder(VectorAttachmentViewerActivity instance,
      ActiveSessionHolder activeSessionHolder) {
    instance.activeSessionHolder = activeSessionHolder;
  }

  public static void injectDataSourceFactory(VectorAttachmentViewerActivity instance,
      AttachmentProviderFactory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  public static void injectImageContentRenderer(VectorAttachmentViewerActivity instance,
      ImageContentRenderer imageContentRenderer) {
    instance.imageContentRenderer = imageContentRenderer;
  }
}
