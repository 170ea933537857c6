/*
 * Builds RoomDirectoryListCreator instances for dependency injection. get() asks each stored
 * Provider for its current value and passes the string array provider and then the session to the
 * constructor. The static newInstance does the same construction with values already in hand, and
 * create only packages two providers into a factory.
 */
package im.vector.app.features.roomdirectory.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.StringArrayProvider;

import org.gallarel.android.sdk.api.session.Session2;

public final class RoomDirectoryListCreator_Factory implements Factory<RoomDirectoryListCreator> {
  private final Provider<StringArrayProvider> stringArrayProvider;

  private final Provider<Session2> sessionProvider;

  public RoomDirectoryListCreator_Factory(Provider<StringArrayProvider> stringArrayProvider,
      Provider<Session2> sessionProvider) {
    this.stringArrayProvider = stringArrayProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomDirectoryListCreator get() {
    // The providers are asked again on every call, so whether creators share instances depends on
    // how those providers are scoped.
    return newInstance(stringArrayProvider.get(), sessionProvider.get());
  }

  public static RoomDirectoryListCreator_Factory create(
      Provider<StringArrayProvider> stringArrayProvider, Provider<Session2> sessionProvider) {
    return new RoomDirectoryListCreator_Factory(stringArrayProvider, sessionProvider);
  }

  public static RoomDirectoryListCreator newInstance(StringArrayProvider stringArrayProvider,
      Session2 session) {
    return new RoomDirectoryListCreator(stringArrayProvider, session);
  }
}
