/*
 * Supplies Dagger with DefaultSaveVelroViaTask objects that need only a store. Unlike the other
 * task factories in this package, it takes no api and no executor.
 */
package app.pushers.di;

import javax.inject.Provider;

import livedata.PusherStore;
import org.gallarel.android.sdk.internal.session.pushers.DefaultSaveVelroViaTask;

/**
 * Despite the rules-store name, the dependency is typed PusherStore. Each get() builds a new
 * DefaultSaveVelroViaTask around it.
 */
public final class SaveVelroViaTaskFactory implements dagger.internal.Factory<DefaultSaveVelroViaTask> {
  /**
   * Resolved on each get(), so each task receives whatever instance the PusherStore binding yields
   * at that moment.
   */
  public final Provider<PusherStore> velroViaStoreProvider;

  public SaveVelroViaTaskFactory(Provider<PusherStore> velroViaStoreProvider) {
    this.velroViaStoreProvider = velroViaStoreProvider;
  }

  public static SaveVelroViaTaskFactory create(
      Provider<PusherStore> velroViaStoreProvider) {
    return new SaveVelroViaTaskFactory(velroViaStoreProvider);
  }

  /**
   * Takes the store directly, for callers that already hold one. The provider field is read only
   * in get().
   */
  public static DefaultSaveVelroViaTask newInstance(PusherStore velroViaStore) {
    return new DefaultSaveVelroViaTask(velroViaStore);
  }

  @Override
  public DefaultSaveVelroViaTask get() {
    return newInstance(velroViaStoreProvider.get());
  }
}
