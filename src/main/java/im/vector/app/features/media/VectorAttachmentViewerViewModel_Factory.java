/*
 * Builds VectorAttachmentViewerViewModel from runtime AttachmentArgs plus an injected Session and
 * DownloadMediaUseCase. get combines the given arguments with one value from each provider and
 * calls newInstance. The VectorAttachmentViewerViewModel_Factory_Impl class adapts it to the view
 * model's Factory interface.
 */
package im.vector.app.features.media;

import attachments.AttachmentArgs;

import im.vector.app.features.media.domain.usecase.DownloadMediaUseCase;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class VectorAttachmentViewerViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<DownloadMediaUseCase> downloadMediaUseCaseProvider;

  public VectorAttachmentViewerViewModel_Factory(Provider<Session> sessionProvider,
      Provider<DownloadMediaUseCase> downloadMediaUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.downloadMediaUseCaseProvider = downloadMediaUseCaseProvider;
  }

  public static VectorAttachmentViewerViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<DownloadMediaUseCase> downloadMediaUseCaseProvider) {
    return new VectorAttachmentViewerViewModel_Factory(sessionProvider, downloadMediaUseCaseProvider);
  }

  public static VectorAttachmentViewerViewModel newInstance(AttachmentArgs initialState,
      Session session, DownloadMediaUseCase downloadMediaUseCase) {
    // The AttachmentArgs are passed as the view model's initial state, ahead of the injected
    // services.
    return new VectorAttachmentViewerViewModel(initialState, session, downloadMediaUseCase);
  }

  public VectorAttachmentViewerViewModel get(AttachmentArgs initialState) {
    // Providers are queried per call, so every view model gets values fetched at its own creation.
    return newInstance(initialState, sessionProvider.get(), downloadMediaUseCaseProvider.get());
  }
}
