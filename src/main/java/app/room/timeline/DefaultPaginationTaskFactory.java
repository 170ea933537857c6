/*
 * Supplies DefaultPaginationTask objects through Dagger's Factory interface. get resolves four
 * providers and hands the results to newInstance, which calls the task constructor; newInstance
 * also lets callers pass dependencies directly without any providers.
 */
package app.room.timeline;

import javax.inject.Provider;

import chunk.ChunkStore;
import app.room.factory.ModelCollector;
import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultPaginationTask;
import org.gallarel.android.sdk.internal.session.room.timeline.TokenChunkEventPersistor;
import providers.Executor;

public final class DefaultPaginationTaskFactory implements Factory<DefaultPaginationTask> {
  public final Provider<ModelCollector> sessionProvider;

  /**
   * Supplies the ChunkStore given second to the task.
   */
  public final Provider<ChunkStore> storeProvider;

  public final Provider<TokenChunkEventPersistor> persistorProvider;

  public final Provider<Executor> executorProvider;

  /**
   * Stores the providers without calling them, so building this factory resolves no dependency.
   */
  public DefaultPaginationTaskFactory(Provider<ModelCollector> sessionProvider,
      Provider<ChunkStore> storeProvider, Provider<TokenChunkEventPersistor> persistorProvider,
      Provider<Executor> executorProvider) {
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.persistorProvider = persistorProvider;
    this.executorProvider = executorProvider;
  }

  public static DefaultPaginationTaskFactory create(Provider<ModelCollector> sessionProvider,
      Provider<ChunkStore> storeProvider, Provider<TokenChunkEventPersistor> persistorProvider,
      Provider<Executor> executorProvider) {
    return new DefaultPaginationTaskFactory(sessionProvider, storeProvider, persistorProvider, executorProvider);
  }

  public static DefaultPaginationTask newInstance(ModelCollector session, ChunkStore store,
      TokenChunkEventPersistor persistor, Executor executor) {
    // The argument order here must match the task constructor: collector, chunk store, persistor,
    // executor.
    return new DefaultPaginationTask(session, store, persistor, executor);
  }

  @Override
  public DefaultPaginationTask get() {
    // Each call asks all four providers again, in parameter order, so each get returns a new task.
    return newInstance(sessionProvider.get(), storeProvider.get(), persistorProvider.get(), executorProvider.get());
  }
}
