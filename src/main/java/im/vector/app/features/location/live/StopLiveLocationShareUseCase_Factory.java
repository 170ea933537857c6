/*
 * Creates StopLiveLocationShareUseCase objects for Dagger from an ActiveSessionHolder rather than
 * a Session, so the use case receives the holder itself. get() fetches the holder from the stored
 * provider on each call and passes it to newInstance.
 */
package im.vector.app.features.location.live;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class StopLiveLocationShareUseCase_Factory implements Factory<StopLiveLocationShareUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  public StopLiveLocationShareUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public StopLiveLocationShareUseCase get() {
    return newInstance(activeSessionHolderProvider.get());
  }

  public static StopLiveLocationShareUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new StopLiveLocationShareUseCase_Factory(activeSessionHolderProvider);
  }

  /**
   * Lets a caller that already holds an ActiveSessionHolder build the use case without any
   * provider.
   */
  public static StopLiveLocationShareUseCase newInstance(
      ActiveSessionHolder activeSessionHolder) {
    return new StopLiveLocationShareUseCase(activeSessionHolder);
  }
}
