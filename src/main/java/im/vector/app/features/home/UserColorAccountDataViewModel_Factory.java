/*
 * Builds UserColorAccountDataViewModel objects whose initial state is an AttachmentArgs supplied
 * by the caller. It pairs that state with a session and a MatrixItemColorProvider taken from
 * providers. get(initialState) resolves both providers and calls newInstance, which invokes the
 * constructor. UserColorAccountDataViewModel_Factory_Impl exposes this through the view model's
 * Factory interface.
 */
package im.vector.app.features.home;

import attachments.AttachmentArgs;

import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class UserColorAccountDataViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  /**
   * Holds a Provider of MatrixItemColorProvider despite the field name. Calling get() on it yields
   * the color provider that is passed to the view model.
   */
  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  public UserColorAccountDataViewModel_Factory(Provider<Session2> sessionProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider) {
    this.sessionProvider = sessionProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
  }

  public UserColorAccountDataViewModel get(AttachmentArgs initialState) {
    return newInstance(initialState, sessionProvider.get(), matrixItemColorProvider.get());
  }

  public static UserColorAccountDataViewModel_Factory create(Provider<Session2> sessionProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider) {
    return new UserColorAccountDataViewModel_Factory(sessionProvider, matrixItemColorProvider);
  }

  public static UserColorAccountDataViewModel newInstance(AttachmentArgs initialState,
      Session2 session, MatrixItemColorProvider matrixItemColorProvider) {
    return new UserColorAccountDataViewModel(initialState, session, matrixItemColorProvider);
  }
}
