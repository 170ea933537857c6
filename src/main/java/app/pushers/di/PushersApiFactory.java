/*
 * Gives Dagger a PushersApi by handing the resolved Retrofit instance to
 * PushersModule.providePushersApi each time get() runs.
 */
package app.pushers.di;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushersApiFactory implements dagger.internal.Factory<PushersApi> {
  public final Provider<Retrofit> retrofitProvider;

  public PushersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static PushersApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PushersApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null api fails here instead of being passed on to a task.
   */
  public static PushersApi provideApi(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PushersModule.providePushersApi(retrofit));
  }

  @Override
  public PushersApi get() {
    return provideApi(retrofitProvider.get());
  }
}
