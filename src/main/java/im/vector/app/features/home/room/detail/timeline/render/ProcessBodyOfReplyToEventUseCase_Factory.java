/*
 * Supplies ProcessBodyOfReplyToEventUseCase by resolving an active session holder and a string
 * provider and passing both to the use case's constructor. get is the entry point the graph calls,
 * create builds this factory from two providers, and newInstance is the direct constructor call
 * that get ends in.
 */
package im.vector.app.features.home.room.detail.timeline.render;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

import resources.StringProvider;

public final class ProcessBodyOfReplyToEventUseCase_Factory implements Factory<ProcessBodyOfReplyToEventUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<StringProvider> stringProvider;

  public ProcessBodyOfReplyToEventUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<StringProvider> stringProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ProcessBodyOfReplyToEventUseCase get() {
    // Both providers are resolved on each call, and newInstance always constructs, so every get
    // returns a new use case.
    return newInstance(activeSessionHolderProvider.get(), stringProvider.get());
  }

  public static ProcessBodyOfReplyToEventUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<StringProvider> stringProvider) {
    return new ProcessBodyOfReplyToEventUseCase_Factory(activeSessionHolderProvider, stringProvider);
  }

  public static ProcessBodyOfReplyToEventUseCase newInstance(ActiveSessionHolder activeSessionHolder,
      StringProvider stringProvider) {
    return new ProcessBodyOfReplyToEventUseCase(activeSessionHolder, stringProvider);
  }
}
