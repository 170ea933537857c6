/*
 * Supplies DefaultFetchTokenAndPaginateTask objects through Dagger's Factory interface. It holds
 * five providers, and each get call resolves all five and passes the results to newInstance, which
 * calls the task constructor. newInstance can also be called directly with ready-made
 * dependencies, without the providers.
 */
package app.room.timeline;

import javax.inject.Provider;

import chunk.ChunkStore;
import app.room.factory.ModelCollector;
import dagger.internal.Factory;
import livedata.Store;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask;
import providers.Executor;

public final class DefaultFetchTokenAndPaginateTaskFactory implements Factory<DefaultFetchTokenAndPaginateTask> {
  public final Provider<ModelCollector> sessionProvider;

  public final Provider<Store> storeProvider;

  public final Provider<ChunkStore> chunkProvider;

  public final Provider<Token> tokenProvider;

  public final Provider<Executor> executorProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is resolved until
   * get runs.
   */
  public DefaultFetchTokenAndPaginateTaskFactory(Provider<ModelCollector> sessionProvider,
      Provider<Store> storeProvider, Provider<ChunkStore> chunkProvider,
      Provider<Token> tokenProvider, Provider<Executor> executorProvider) {
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.chunkProvider = chunkProvider;
    this.tokenProvider = tokenProvider;
    this.executorProvider = executorProvider;
  }

  public static DefaultFetchTokenAndPaginateTaskFactory create(
      Provider<ModelCollector> sessionProvider, Provider<Store> storeProvider,
      Provider<ChunkStore> chunkProvider, Provider<Token> tokenProvider,
      Provider<Executor> executorProvider) {
    return new DefaultFetchTokenAndPaginateTaskFactory(sessionProvider, storeProvider, chunkProvider, tokenProvider, executorProvider);
  }

  /**
   * Arguments reach the task constructor in the same order: collector, Store, ChunkStore, token,
   * executor.
   */
  public static DefaultFetchTokenAndPaginateTask newInstance(ModelCollector session, Store store,
      ChunkStore chunk, Token token, Executor executor) {
    return new DefaultFetchTokenAndPaginateTask(session, store, chunk, token, executor);
  }

  @Override
  public DefaultFetchTokenAndPaginateTask get() {
    // Each provider is queried once per call, in parameter order from session to executor; whether
    // a task gets a shared or a new dependency depends on how each provider is bound.
    return newInstance(sessionProvider.get(), storeProvider.get(), chunkProvider.get(), tokenProvider.get(), executorProvider.get());
  }
}
