/*
 * Supplies DefaultGetContextOfEventTask objects through Dagger's Factory interface, taking the
 * same four dependency types in the same order as DefaultPaginationTaskFactory. get resolves the
 * four providers and hands the results to newInstance, which calls the task constructor; callers
 * that already hold the dependencies can call newInstance directly.
 */
package app.room.timeline;

import javax.inject.Provider;

import chunk.ChunkStore;
import app.room.factory.ModelCollector;
import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultGetContextOfEventTask;
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor;
import providers.Executor;

public final class DefaultGetContextOfEventTaskFactory implements Factory<DefaultGetContextOfEventTask> {
  public final Provider<ModelCollector> sessionProvider;

  public final Provider<ChunkStore> chunkProvider;

  public final Provider<TokenChunkEventPersistor> persistorProvider;

  public final Provider<Executor> executorProvider;

  /**
   * Stores the providers without resolving any of them, so nothing is built until get runs.
   */
  public DefaultGetContextOfEventTaskFactory(Provider<ModelCollector> sessionProvider,
      Provider<ChunkStore> chunkProvider, Provider<TokenChunkEventPersistor> persistorProvider,
      Provider<Executor> executorProvider) {
    this.sessionProvider = sessionProvider;
    this.chunkProvider = chunkProvider;
    this.persistorProvider = persistorProvider;
    this.executorProvider = executorProvider;
  }

  public static DefaultGetContextOfEventTaskFactory create(Provider<ModelCollector> sessionProvider,
      Provider<ChunkStore> chunkProvider, Provider<TokenChunkEventPersistor> persistorProvider,
      Provider<Executor> executorProvider) {
    return new DefaultGetContextOfEventTaskFactory(sessionProvider, chunkProvider, persistorProvider, executorProvider);
  }

  /**
   * The parameter order must match the task constructor: collector, chunk store, persistor,
   * executor.
   */
  public static DefaultGetContextOfEventTask newInstance(ModelCollector session, ChunkStore chunk,
      TokenChunkEventPersistor persistor, Executor executor) {
    return new DefaultGetContextOfEventTask(session, chunk, persistor, executor);
  }

  @Override
  public DefaultGetContextOfEventTask get() {
    // All four providers are asked again on every call, so each get yields a new task; if a
    // provider throws, no task is returned.
    return newInstance(sessionProvider.get(), chunkProvider.get(), persistorProvider.get(), executorProvider.get());
  }
}
