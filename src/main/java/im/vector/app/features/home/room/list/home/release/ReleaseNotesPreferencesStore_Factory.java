/*
 * Builds ReleaseNotesPreferencesStore objects from a Context supplied by a Provider. get reads the
 * provider each time and passes the context to newInstance, which calls the store constructor. As
 * a result, every get yields a new store.
 */
package im.vector.app.features.home.room.list.home.release;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseNotesPreferencesStore_Factory implements Factory<ReleaseNotesPreferencesStore> {
  private final Provider<Context> contextProvider;

  public ReleaseNotesPreferencesStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReleaseNotesPreferencesStore get() {
    return newInstance(contextProvider.get());
  }

  public static ReleaseNotesPreferencesStore_Factory create(Provider<Context> contextProvider) {
    return new ReleaseNotesPreferencesStore_Factory(contextProvider);
  }

  public static ReleaseNotesPreferencesStore newInstance(Context context) {
    return new ReleaseNotesPreferencesStore(context);
  }
}
