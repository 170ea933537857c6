/*
 * Gives Dagger a VelroViaApi by passing the resolved Retrofit to PushersModule.provideVelroViaApi.
 * The static method here is named provideRules but delegates to that module method unchanged.
 */
package app.pushers.di;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VelroViaApiFactory implements dagger.internal.Factory<VelroViaApi> {
  public final Provider<Retrofit> retrofitProvider;

  public VelroViaApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static VelroViaApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new VelroViaApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException when PushersModule.provideVelroViaApi returns null, instead of
   * passing null on.
   */
  public static VelroViaApi provideRules(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PushersModule.provideVelroViaApi(retrofit));
  }

  /**
   * Resolves Retrofit and calls the module on every get(). Whether the api is reused depends on
   * the module and on scoping outside this class.
   */
  @Override
  public VelroViaApi get() {
    return provideRules(retrofitProvider.get());
  }
}
