package app.session;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the ProfileAPI through ProfileApiModule from the Retrofit its provider returns, and asks the
 * provider again on every get().
 */
public final class ProfileApiFactory implements dagger.internal.Factory<ProfileAPI> {
  public final Provider<Retrofit> retrofitProvider;

  public ProfileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileApiFactory(retrofitProvider);
  }

  /**
   * This is static so that a caller already holding a Retrofit can get the API without a Provider.
   */
  public static ProfileAPI provideProfileApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProfileApiModule.provideProfileApi(retrofit));
  }

  @Override
  public ProfileAPI get() {
    return provideProfileApi(retrofitProvider.get());
  }
}
