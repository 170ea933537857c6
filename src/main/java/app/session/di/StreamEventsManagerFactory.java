package app.session.di;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.StreamEventsManager;

/**
 * Unlike most factories here, this one uses neither MoshiAdapters nor dagger.internal.Preconditions.checkNotNullFromProvides. Every get() builds
 * a new wrapper around whatever manager the provider returns.
 */
public final class StreamEventsManagerFactory implements dagger.internal.Factory<StreamEventsWrapper> {
  public final Provider<StreamEventsManager> provider;

  public StreamEventsManagerFactory(Provider<StreamEventsManager> provider) {
    this.provider = provider;
  }

  @Override
  public StreamEventsWrapper get() {
    return proxyCreateStreamEventsWrapper(provider.get());
  }

  public static StreamEventsManagerFactory create(Provider<StreamEventsManager> provider) {
    return new StreamEventsManagerFactory(provider);
  }

  /**
   * StreamEventsManagerProvider builds a new manager on every call, so wrappers share a manager
   * only if that binding is scoped.
   */
  public static StreamEventsWrapper proxyCreateStreamEventsWrapper(StreamEventsManager manager) {
    return new StreamEventsWrapper(manager);
  }
}
