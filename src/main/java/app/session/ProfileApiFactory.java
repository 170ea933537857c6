package app.session;

import gp.f_2;

import javax.inject.Provider;

import pa0.t_2;

/**
 * Builds the ProfileAPI through ProfileApiModule from the t_2 its provider returns, and asks the
 * provider again on every get().
 */
public final class ProfileApiFactory implements gp.d_2<ProfileAPI> {
  public final Provider<t_2> retrofitProvider;

  public ProfileApiFactory(Provider<t_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileApiFactory create(Provider<t_2> retrofitProvider) {
    return new ProfileApiFactory(retrofitProvider);
  }

  /**
   * This is static so that a caller already holding a t_2 can get the API without a Provider.
   */
  public static ProfileAPI provideProfileApi(t_2 retrofit) {
    return f_2.e(ProfileApiModule.provideProfileApi(retrofit));
  }

  @Override
  public ProfileAPI get() {
    return provideProfileApi(retrofitProvider.get());
  }
}
