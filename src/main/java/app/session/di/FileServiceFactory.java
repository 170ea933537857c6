/*
 * Builds a new DefaultFileService on each get() from six dependencies, all resolved eagerly in
 * this order: context, cache directory, URL resolver, ApiClient, CryptoStore and SessionScope. The
 * factory keeps only the providers, so services built by separate get() calls share nothing the
 * factory holds.
 */
package app.session.di;

import android.content.Context;

import api.ApiClient;

import java.io.File;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.session.DefaultFileService;

import scope.SessionScope;

import store.CryptoStore;

public final class FileServiceFactory implements dagger.internal.Factory<DefaultFileService> {
  public final Provider<Context> contextProvider;

  public final Provider<File> cacheDirProvider;

  public final Provider<ContentUrlResolver> urlResolverProvider;

  public final Provider<ApiClient> sessionProvider;

  public final Provider<CryptoStore> credentialsProvider;

  public final Provider<SessionScope> tokenProvider;

  public FileServiceFactory(Provider<Context> contextProvider, Provider<File> cacheDirProvider,
      Provider<ContentUrlResolver> urlResolverProvider, Provider<ApiClient> sessionProvider,
      Provider<CryptoStore> credentialsProvider, Provider<SessionScope> tokenProvider) {
    this.contextProvider = contextProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.sessionProvider = sessionProvider;
    this.credentialsProvider = credentialsProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public DefaultFileService get() {
    // Arguments are evaluated left to right, so a provider that throws stops the build before the
    // later providers are called.
    return proxyCreateFileService(contextProvider.get(), cacheDirProvider.get(), urlResolverProvider.get(), sessionProvider.get(), credentialsProvider.get(), tokenProvider.get());
  }

  public static FileServiceFactory create(Provider<Context> contextProvider,
      Provider<File> cacheDirProvider, Provider<ContentUrlResolver> urlResolverProvider,
      Provider<ApiClient> sessionProvider, Provider<CryptoStore> credentialsProvider,
      Provider<SessionScope> tokenProvider) {
    return new FileServiceFactory(contextProvider, cacheDirProvider, urlResolverProvider, sessionProvider, credentialsProvider, tokenProvider);
  }

  /**
   * Calls the DefaultFileService constructor directly, so unlike the MoshiAdapters-based factories
   * no checkNotNullFromProvides applies, and a null from any provider is passed on unchanged. The
   * parameter order matches the constructor: credentials receives the CryptoStore and token
   * receives the SessionScope.
   */
  public static DefaultFileService proxyCreateFileService(Context context, File cacheDir,
      ContentUrlResolver urlResolver, ApiClient session, CryptoStore credentials,
      SessionScope token) {
    return new DefaultFileService(context, cacheDir, urlResolver, session, credentials, token);
  }
}
