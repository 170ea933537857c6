/*
 * Builds the SDK's entry point and everything it needs. Configuration, JSON adapters, identity
 * stores, network strategies, a work manager, session parameters and task executors all feed
 * matrixComponent(), whose result becomes the one DefaultMatrix behind matrix, matrix2 and
 * authenticationService. Most providers are wrapped in DoubleCheck, so each is made once per
 * SdkBindings, at its first get(), in whatever order the first request pulls them. The homeserver
 * address is read from preferences only when configStore is first built, and both the API client
 * and the push URL take it from there. A later change to that preference therefore does not reach
 * them while this object lives.
 */
package im.vector.app.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import api.ApiClient;
import app.di.providers.AccountStoreFactory;
import app.di.providers.ConfigFactory;
import app.di.providers.ConnectivityHelper;
import app.di.providers.ContextFactory;
import app.di.providers.FallbackNetworkCallbackStrategyFactory;
import app.di.providers.GlobalTaskExecutor;
import app.di.providers.IdentityAuthenticator;
import app.di.providers.IdentityCache;
import app.di.providers.IdentityPreferences;
import app.di.providers.IdentityState;
import app.di.providers.IdentityStoreFactory;
import app.di.providers.JsonAdapterFactory;
import app.di.providers.MoshiAdapters;
import app.di.providers.RequestQueueFactory;
import app.di.providers.ServiceFactory;
import app.di.providers.ServiceHolder;
import app.di.providers.SessionFactory;
import app.di.providers.SessionHolder;
import app.di.providers.SessionQueue;
import app.di.providers.SingletonFactory;
import app.pushers.config.PushConfig;
import app.session.di.ObjectFactory;
import app.session.di.SessionRegistry;
import com.calbenex.app.R;
import com.squareup.moshi.Moshi;
import coroutines.CoroutineDispatchers;
import dagger.internal.DoubleCheck;
import okhttp3.OkHttpClient;
import org.gallarel.android.sdk.api.ConfigStore;
import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.Matrix2;
import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService;
import org.gallarel.android.sdk.internal.DefaultMatrix;
import org.gallarel.android.sdk.internal.auth.DefaultHomeServerHistoryService;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.di.MatrixComponent;
import org.gallarel.android.sdk.internal.di.MoshiProvider;
import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.network.FallbackNetworkCallbackStrategy;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.worker.MatrixWorkerFactory;
import org.gallarel.olm.OlmManager;
import scope.AppScope;

/**
 * The singletons of the SDK layer, created lazily: a provider's lambda runs at its first get().
 * The SDK's entry point ({@link Matrix}) is built here on the SDK's factories; each session then
 * gets its own graph from it.
 */
public final class SdkBindings {

  private final SingletonC c;

  /** The SDK's configuration; its homeserver is a setting (see {@link ConfigStore}). */
  public final Provider<ConfigStore> configStore;

  /**
   * A field initializer, so it is set before the constructor body runs and can be handed to
   * JsonAdapterFactory. It is not scoped here, so each get() asks MoshiProvider again.
   */
  public final Provider<Moshi> moshi = () -> MoshiProvider.INSTANCE.providesMoshi();

  public final Provider<MoshiAdapters> moshiAdapters;

  public final Provider<IdentityPreferences> identityPreferences;

  public final Provider<IdentityAuthenticator> identityAuthenticator;

  public final Provider<IdentityState> identityState;

  public final Provider<IdentityCache> identityCache;

  public final Provider<ConnectivityHelper> connectivityHelper;

  public final Provider<FallbackNetworkCallbackStrategy> fallbackNetworkCallbackStrategy;

  public final Provider<SessionHolder> preferredNetworkCallbackStrategy;

  public final Provider<SessionQueue> sessionQueue;

  public final Provider<ServiceHolder> serviceHolder;

  public final Provider<SessionRegistry> sessionRegistry;

  public final Provider<WorkManagerProvider> workManagerProvider;

  public final Provider<SessionParamsStore> sessionParamsStore;

  public final Provider<HomeServerHistoryService> homeServerHistoryService;

  public final Provider<TaskExecutor> taskExecutor;

  public final Provider<MatrixComponent> matrixComponent;

  public final Provider<DefaultMatrix> defaultMatrix;

  public final Provider<Matrix> matrix;

  public final Provider<Matrix2> matrix2;

  public final Provider<AuthenticationService> authenticationService;

  SdkBindings(SingletonC c) {
    this.c = c;
    // Scoped, so homeServerUrl runs once, on the first get(); the other arguments are fixed here
    // and are not read from settings.
    configStore = DoubleCheck.provider(() -> new ConfigStore("Default-application-flavor", homeServerUrl(c.common.context.get()),
        null, 30_000L, "olm", true));
    moshiAdapters = DoubleCheck.provider(JsonAdapterFactory.create(moshi));
    identityPreferences = DoubleCheck.provider(ContextFactory.create(c.common.context));
    // The identity providers form a chain: preferences, then authenticator, then state. Their
    // assignments must keep this order for the compiler to accept the reads.
    identityAuthenticator = DoubleCheck.provider(AccountStoreFactory.create(configStore, identityPreferences));
    identityState = DoubleCheck.provider(IdentityStoreFactory.create(identityAuthenticator));
    identityCache = DoubleCheck.provider(SingletonFactory.getInstance());
    connectivityHelper = DoubleCheck.provider(ConfigFactory.getInstance());
    // These two network strategies are not wrapped in DoubleCheck, so any reuse across get() calls
    // is left to their factories.
    fallbackNetworkCallbackStrategy = FallbackNetworkCallbackStrategyFactory.create(c.common.context, connectivityHelper);
    preferredNetworkCallbackStrategy = SessionFactory.create(c.common.context);
    sessionQueue = DoubleCheck.provider(RequestQueueFactory.getInstance());
    serviceHolder = DoubleCheck.provider(ServiceFactory.getInstance());
    sessionRegistry = DoubleCheck.provider(ObjectFactory.create());
    // The worker factory is built on the session registry, which is why the registry is assigned
    // first.
    workManagerProvider = DoubleCheck.provider(() -> new WorkManagerProvider(c.common.context.get(), new MatrixWorkerFactory(sessionRegistry.get())));
    sessionParamsStore = DoubleCheck.provider(() -> new SessionParamsStore(c.common.context.get(), moshi.get()));
    homeServerHistoryService = DoubleCheck.provider(() -> new DefaultHomeServerHistoryService(c.common.context.get()));
    taskExecutor = DoubleCheck.provider(() -> new TaskExecutor(new CoroutineDispatchers()));
    // A method reference to the private builder, wrapped so that the whole component is assembled
    // once. That happens on the first get() of this provider, defaultMatrix, matrix or
    // authenticationService.
    matrixComponent = DoubleCheck.provider(this::matrixComponent);
    defaultMatrix = DoubleCheck.provider(() -> new DefaultMatrix(matrixComponent.get()));
    // matrix and matrix2 are unscoped views of the scoped defaultMatrix, so both return the same
    // DefaultMatrix. authenticationService asks that instance again on every get().
    matrix = defaultMatrix::get;
    matrix2 = defaultMatrix::get;
    authenticationService = () -> defaultMatrix.get().authenticationService();
  }

  private MatrixComponent matrixComponent() {
    // Each get() here pulls a dependency and builds the scoped ones on first use, so one call
    // brings the identity chain, work manager, registry and stores into existence.
    Context context = c.common.context.get();
    ConfigStore config = configStore.get();
    // A new client used only by this component, with a 30-second connect timeout and a 60-second
    // read timeout; OkHttp's other settings stay at their defaults.
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build();
    ApiClient apiClient = new ApiClient(okHttpClient, moshi.get(), ApiClient.Companion.ensureTrailingSlash(config.getDefaultHomeServerUrl()),
        null, null, null, null);
    // The push URL starts from the same default homeserver URL as the API client, passed through
    // ensureTrailingSlash, with a fixed notify path appended. The app id comes from a string
    // resource.
    PushConfig pushConfig = new PushConfig(context.getString(R.string.push_gateway_app_id),
        ApiClient.Companion.ensureTrailingSlash(config.getDefaultHomeServerUrl()) + "_matrix/push/v1/notify", "Calbenex", "event_id_only");
    // The two network strategies go in as providers, not instances; every other argument is
    // resolved here. The CoroutineDispatchers created here is a separate instance from the one
    // inside taskExecutor.
    return new MatrixComponent(context, config, moshiAdapters.get(), apiClient, workManagerProvider.get(), sessionRegistry.get(),
        sessionParamsStore.get(), homeServerHistoryService.get(), taskExecutor.get(), new CoroutineDispatchers(), new GlobalTaskExecutor(),
        sessionQueue.get(), identityAuthenticator.get(), identityState.get(), identityCache.get(), connectivityHelper.get(),
        fallbackNetworkCallbackStrategy, preferredNetworkCallbackStrategy, serviceHolder.get(), new OlmManager(), new AppScope(), pushConfig, null);
  }

  /** The homeserver's address: the shared preference that overrides it, else the app's default. */
  static String homeServerUrl(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getString(ConfigStore.HOME_SERVER_URL_PREFERENCE, context.getString(R.string.default_homeserver_url));
  }

  /**
   * Leaves the map unchanged: the SDK layer contributes no view-model factories.
   */
  void registerViewModels(Map<Class<?>, MavericksAssistedViewModelFactory<?, ?>> factories) {
  }
}
