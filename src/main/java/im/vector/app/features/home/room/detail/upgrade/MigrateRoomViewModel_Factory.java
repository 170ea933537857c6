/*
 * Builds MigrateRoomViewModel from a caller-supplied initial view state plus a session and an
 * UpgradeRoomViewModelTask taken from providers. The state travels from get straight to
 * newInstance, while the two dependencies are resolved at the moment get runs.
 */
package im.vector.app.features.home.room.detail.upgrade;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session2;

public final class MigrateRoomViewModel_Factory {
  private final Provider<Session2> sessionProvider;

  private final Provider<UpgradeRoomViewModelTask> upgradeRoomViewModelTaskProvider;

  public MigrateRoomViewModel_Factory(Provider<Session2> sessionProvider,
      Provider<UpgradeRoomViewModelTask> upgradeRoomViewModelTaskProvider) {
    this.sessionProvider = sessionProvider;
    this.upgradeRoomViewModelTaskProvider = upgradeRoomViewModelTaskProvider;
  }

  /**
   * initialState is passed through unchecked, and a new view model is constructed on each call.
   */
  public MigrateRoomViewModel get(MigrateRoomViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), upgradeRoomViewModelTaskProvider.get());
  }

  public static MigrateRoomViewModel_Factory create(Provider<Session2> sessionProvider,
      Provider<UpgradeRoomViewModelTask> upgradeRoomViewModelTaskProvider) {
    return new MigrateRoomViewModel_Factory(sessionProvider, upgradeRoomViewModelTaskProvider);
  }

  public static MigrateRoomViewModel newInstance(MigrateRoomViewState initialState, Session2 session,
      UpgradeRoomViewModelTask upgradeRoomViewModelTask) {
    return new MigrateRoomViewModel(initialState, session, upgradeRoomViewModelTask);
  }
}
