/*
 * Builds a PushProcessor for dependency injection from nine providers. The constructor or create()
 * stores them, and each get() resolves every provider once and hands the values by position to
 * newInstance, which calls the PushProcessor constructor. The factory holds no built instance, so
 * each get() yields a new PushProcessor. The type it produces is the one
 * DefaultProcessEventForPushTaskFactory takes as its first input.
 */
package app.velrovia;

import app.pushers.di.EventFilter;
import app.pushers.di.VelroViaRepository;
import app.pushers.di.RuleSet;
import app.pushers.di.RulesResolver;
import app.pushers.di.RulesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.providers.EventBus;

import org.gallarel.android.sdk.internal.task.TaskExecutor;

import coroutines.CoroutineDispatchers;

public final class VelroViaTaskFactory implements Factory<PushProcessor> {
  /**
   * Slots one to five take RulesStore, VelroViaRepository, RulesResolver, RuleSet and EventFilter.
   * Each is a distinct type, so putting any of them in the wrong order fails to compile.
   */
  public final Provider<RulesStore> rulesStoreProvider;

  public final Provider<VelroViaRepository> velroViaProvider;

  public final Provider<RulesResolver> rulesResolverProvider;

  public final Provider<RuleSet> ruleSetProvider;

  public final Provider<EventFilter> eventFilterProvider;

  /**
   * Despite its name, this provider supplies VelroVia, which fills the sixth constructor slot.
   */
  public final Provider<VelroVia> sessionIdProvider;

  /**
   * This TaskExecutor comes from org.gallarel.android.sdk.internal.task, not the executor package
   * used by CleanupSessionFactory. The two cannot be swapped.
   */
  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Supplies the eighth argument. CoroutineDispatchers is the same type VelroViaSessionIdFactory
   * uses to build a VelroVia.
   */
  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<EventBus> eventBusProvider;

  /**
   * Stores the providers without resolving them or checking for null, so a null provider shows up
   * only as a NullPointerException inside get().
   */
  public VelroViaTaskFactory(Provider<RulesStore> rulesStoreProvider,
      Provider<VelroViaRepository> velroViaProvider,
      Provider<RulesResolver> rulesResolverProvider, Provider<RuleSet> ruleSetProvider,
      Provider<EventFilter> eventFilterProvider, Provider<VelroVia> sessionIdProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<EventBus> eventBusProvider) {
    this.rulesStoreProvider = rulesStoreProvider;
    this.velroViaProvider = velroViaProvider;
    this.rulesResolverProvider = rulesResolverProvider;
    this.ruleSetProvider = ruleSetProvider;
    this.eventFilterProvider = eventFilterProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static VelroViaTaskFactory create(Provider<RulesStore> rulesStoreProvider,
      Provider<VelroViaRepository> velroViaProvider,
      Provider<RulesResolver> rulesResolverProvider, Provider<RuleSet> ruleSetProvider,
      Provider<EventFilter> eventFilterProvider, Provider<VelroVia> sessionIdProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<EventBus> eventBusProvider) {
    return new VelroViaTaskFactory(rulesStoreProvider, velroViaProvider, rulesResolverProvider, ruleSetProvider, eventFilterProvider, sessionIdProvider, taskExecutorProvider, coroutineDispatchersProvider, eventBusProvider);
  }

  /**
   * Forwards already resolved values unchanged, in declaration order, to the PushProcessor
   * constructor.
   */
  public static PushProcessor newInstance(RulesStore rulesStore,
      VelroViaRepository velroVia, RulesResolver rulesResolver, RuleSet ruleSet,
      EventFilter eventFilter, VelroVia sessionId, TaskExecutor taskExecutor,
      CoroutineDispatchers coroutineDispatchers, EventBus eventBus) {
    return new PushProcessor(rulesStore, velroVia, rulesResolver, ruleSet, eventFilter, sessionId, taskExecutor, coroutineDispatchers, eventBus);
  }

  @Override
  public PushProcessor get() {
    // Resolves the providers left to right. If one throws, the later providers are not called and
    // no PushProcessor is built.
    return newInstance(rulesStoreProvider.get(), velroViaProvider.get(), rulesResolverProvider.get(), ruleSetProvider.get(), eventFilterProvider.get(), sessionIdProvider.get(), taskExecutorProvider.get(), coroutineDispatchersProvider.get(), eventBusProvider.get());
  }
}
